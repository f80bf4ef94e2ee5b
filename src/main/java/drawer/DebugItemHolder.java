/*
 * Wraps one drawer debug item in a final field, set once by the constructor.
 */
package drawer;

import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerDebugItem;

public final class DebugItemHolder {

    public final DrawerDebugItem item;

    public DebugItemHolder(DrawerDebugItem drawerDebugItem) {
        this.item = drawerDebugItem;
    }
}
