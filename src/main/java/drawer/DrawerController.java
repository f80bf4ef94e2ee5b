package drawer;

/**
 * Marks the drawer layout that a drawer item hands its deferred click to (see DrawerTextItem.findDrawer).
 */
public interface DrawerController {
}
