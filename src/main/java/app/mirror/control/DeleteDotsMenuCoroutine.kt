package app.mirror.control

import analytics.Analytics
import android.view.View
import app.media.ShareManager
import util.ViewUtils

class DeleteDotsMenuCoroutine(
    private val frameHandler: PostRecordingState,
    private val screen: MainScreenController
){
    suspend fun execute() {
        val isDeleted = ShareManager.fetchAndCopy(null)
        // Only when fetchAndCopy returns true is the save flag cleared and the save button faded
        // back in while the gallery button fades out.
        if (isDeleted) {
            frameHandler.saveRequested = false
            Analytics.logEvent("3dDotsMenuDeleteClick")
            val activity = screen.activity


            ViewUtils.fade(arrayOf<View>(activity.saveButton), true) { it.isEnabled = true }
            ViewUtils.fade(arrayOf<View>(activity.galleryButtonContainerOld), false) { it.isEnabled = false }
        }
    }
}
