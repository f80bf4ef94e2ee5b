package app.mirror.control

import animation.ViewAnimations
import placeholders.Analytics
import android.view.View
import app.media.ShareManager

class DeleteDotsMenuCoroutine(
    private val postRecordingState: PostRecordingState,
    private val screen: MainScreenController
){
    suspend fun execute() {
        val isDeleted = ShareManager.deleteFirstImage(null)
        // Only when deleteFirstImage returns true is the save flag cleared and the save button faded
        // back in while the gallery button fades out.
        if (isDeleted) {
            postRecordingState.saveRequested = false
            Analytics.logEvent("3dDotsMenuDeleteClick")
            val activity = screen.activity


            ViewAnimations.animateVisibility(arrayOf<View>(activity.saveButton), true) { activity.saveButton.isEnabled = true }
            ViewAnimations.animateVisibility(arrayOf<View>(activity.galleryButtonContainerOld), false) { activity.galleryButtonContainerOld.isEnabled = false }
        }
    }
}
