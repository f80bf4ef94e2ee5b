/*
 * Abandons the post-recording export. It clears the save flag, asks any running encoder to stop
 * from the IO dispatcher, drops the share data, cancels the job, and dismisses and forgets the
 * dialog. launch runs this on the activity's lifecycle scope.
 */
package app.mirror.control

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResetFramesCoroutine(
    private val postRecordingState: PostRecordingState
) {
    fun launch() = postRecordingState.manager.activity.lifecycleScope.launch { execute() }

    suspend fun execute() {
        postRecordingState.saveRequested = false

        val mSharedData = postRecordingState.shareData
        if (mSharedData != null) {
            withContext(Dispatchers.IO) {
                mSharedData.encoder.stopRequested.set(true)
            }
        }
        postRecordingState.shareData = null

        postRecordingState.job?.cancel()
        postRecordingState.dialog?.dialog?.dismiss()
        postRecordingState.dialog = null
    }
}
