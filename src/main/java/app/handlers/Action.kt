package app.handlers

import app.mirror.control.PostRecordingState
import app.mirror.control.ShareClick

/**
 * Share entry of the 3D dots menu: the state handles it as a share click.
 */
class Action(private val state: PostRecordingState, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        val screen = state.manager
        screen.currentState = screen.currentState.handle(ShareClick())
    }
}
