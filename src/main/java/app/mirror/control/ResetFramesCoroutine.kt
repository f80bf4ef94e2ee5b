package app.mirror.control

import kotlinx.coroutines.withContext
import me.s0_2

class ResetFramesCoroutine(
    private val frameHandler: PostRecordingState
) {
    suspend fun execute() {
        frameHandler.saveRequested = false

        // Copied to a local so the null check still holds across the suspending withContext call.
        val mSharedData = frameHandler.shareData
        if (mSharedData != null) {
            withContext(s0_2.a) {
                mSharedData.cancel()
            }
        }
        frameHandler.shareData = null

        frameHandler.job?.cancel()
        frameHandler.dialog?.dialog()?.hide()
        frameHandler.dialog = null
    }
}
