/*
 * Gathers the image viewer's click handlers and lazily built values behind one integer code fixed
 * at construction. invoke returns the intent's image list for code 3 and its start position for 7,
 * and builds the menu popup for 8. Any other unlisted code builds the delete dialog. The remaining
 * codes run performAction and return Unit. The popup and dialog get new ViewerAction instances as
 * callbacks: menu delete leads to code 1 (show the dialog), share to code 2, and the dialog's
 * positive button to code 9 (delete the current image).
 */
package gallery

import android.os.Parcelable
import app.dialogs.DeleteConfirmDialog
import app.logging.AppLog
import app.ui2.MainMenuPopup
import app.usage.AdParameter
import app.usage.SimpleEvent
import zenvetec.mirror.view.gallery.ImageViewerActivity
import operations.ImageOperations
import preview.ImagePreviewFragment
import app.logging2.Logs

internal class ViewerAction(
    private val activity: ImageViewerActivity,
    private val action: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (action) {
            0 -> performAction()
            1 -> performAction()
            2 -> performAction()
            3 -> {
                // extras!! throws if the intent has no extras; a missing image list falls back to
                // an empty list.
                activity.intent.extras!!.getParcelableArrayList<Parcelable>("INTENT_EXTRA_IMAGES")
                    ?: emptyList<Parcelable>()
            }
            4 -> performAction()
            5 -> performAction()
            6 -> performAction()
            // getInt returns 0 when the key is absent, so the viewer then starts at the first
            // image.
            7 -> activity.intent.extras!!.getInt("INTENT_EXTRA_POSITION")
            8 -> {
                MainMenuPopup(
                    activity,
                    activity.menuButton
                ).apply {
                    setDeleteVisible(true);
                    // Each click builds nothing new: these instances are created once, together
                    // with the popup.
                    onDeleteClick = ViewerAction(activity, 1);
                    onShareClick = ViewerAction(activity, 2)
                }
            }
            9 -> performAction()
            else -> {
                DeleteConfirmDialog(activity).apply {
                    // The positive button is bound straight to performAction, so code 9 lands in
                    // its else branch.
                    onPositive = ViewerAction(activity, 9)::performAction
                }
            }
        }
    }

    /**
     * Codes with no branch of their own, not only 9, fall into the delete branch when this is
     * called directly.
     */
    fun performAction() {
        when (action) {
            0 -> {
                val decorView = activity.window.decorView
                // Sets visibility from the current systemUiDimmed flag, then flips the flag so the next
                // call reverses it.
                decorView.systemUiVisibility = if (!activity.systemUiDimmed) 1 else 0;
                activity.systemUiDimmed = !activity.systemUiDimmed
            }
            // deleteDialog must hold a DeleteConfirmDialog, or the cast throws.
            1 -> {
                (activity.deleteDialog as DeleteConfirmDialog).show()
            }
            2 -> {
                // Shares whichever preview fragment is current when the click arrives.
                activity.getCurrentPreviewFragment().share()
            }
            4 -> {
                Logs.logMessage("PreviewImageRotateClick")
                val fragment = activity.getCurrentPreviewFragment()
                // Rotation and its usage event happen only for an image preview; for other
                // fragments only the click message is logged.
                if (fragment is ImagePreviewFragment) {
                    fragment.rotate()
                    val logger = AppLog.logger
                    logger.logEvent(SimpleEvent("Gallery", AdParameter.create("Rotate", "action")))
                }
            }
            // menuPopup must be a MainMenuPopup. The popup is shown first, and then the current
            // fragment's type picks which message is logged.
            5 -> {
                (activity.menuPopup as MainMenuPopup).show()
                if (activity.getCurrentPreviewFragment() is ImagePreviewFragment) {
                    Logs.logMessage("PreviewImageDotsMenuClick")
                } else {
                    Logs.logMessage("Preview3dDotsMenuClick");
                }
            }
            6 -> {
                Logs.logMessage("PreviewBackArrowClick")
                // The message is logged before onBackPressed, so it is recorded even if the
                // activity then finishes.
                activity.onBackPressed()
            }
            else -> {
                // From invoke, only code 9 reaches here, deleting the current page's image alone.
                // Deleted at once (before API 30) it finishes here; otherwise the delete request's
                // result does, through resultLauncher.
                val images = listOf(activity.getCurrentPreviewFragment().getImage())
                ImageOperations.delete(
                    activity,
                    images,
                    activity.resultLauncher
                ) { activity.finishWithResult() }
            }
        }
    }
}
