package app.views

import android.view.Window
import androidx.appcompat.view.WindowCallbackWrapper

/**
 * Passes every window callback on, and runs pendingTask once, when the window's content is first
 * set (the decor view then exists).
 */
class ObservingWindowCallback(wrapped: Window.Callback) : WindowCallbackWrapper(wrapped) {
    @JvmField
    var pendingTask: Runnable? = null

    override fun onContentChanged() {
        super.onContentChanged()
        pendingTask?.run()
        pendingTask = null
    }
}
