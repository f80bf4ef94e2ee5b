package app.mirror.control

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResetFramesCoroutine(
    private val frameHandler: PostRecordingState
) {
    fun launch() = frameHandler.manager.activity.lifecycleScope.launch { execute() }

    suspend fun execute() {
        frameHandler.saveRequested = false

        // Copied to a local so the null check still holds across the suspending withContext call.
        val mSharedData = frameHandler.shareData
        if (mSharedData != null) {
            withContext(Dispatchers.IO) {
                mSharedData.encoder.stopRequested.set(true)
            }
        }
        frameHandler.shareData = null

        frameHandler.job?.cancel()
        frameHandler.dialog?.dialog?.dismiss()
        frameHandler.dialog = null
    }
}
