package app.debug.menu;

/**
 * Change handler of a debug menu switch. DebugMenuFragment picks the setting to write from the
 * handler's kind.
 */
public interface DebugMenuListener {
}
