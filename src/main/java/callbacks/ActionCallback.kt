package callbacks

/**
 * Hands the drawer loader the screen whose drawer menu items it wires up; kind 24 carries the
 * camera activity.
 */
class ActionCallback(@JvmField val target: Any, @JvmField val kind: Int)
