package app.mirror.control

/**
 * Events passed to UiState.handle to switch the screen's mode.
 */
abstract class ModeEvent() {
    /** Used by the Java events, which pass no data here. */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Any?) : this()
}
