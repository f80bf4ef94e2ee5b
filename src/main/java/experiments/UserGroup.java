package experiments;

/**
 * Which users an experiment applies to.
 */
public interface UserGroup {
}
