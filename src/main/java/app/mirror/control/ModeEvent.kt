package app.mirror.control

/**
 * Events passed to State.handle to switch the screen's mode.
 */
sealed class ModeEvent
