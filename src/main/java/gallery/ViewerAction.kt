package gallery

import actions.ActivityAction
import analytics.AnalyticsEvents
import android.os.Parcelable
import android.widget.ImageView
import dialog.BaseDialog
import dialog.ConfirmDialog
import app.logging.AppLog
import menu.ImageMenuPopup
import zenvetec.mirror.view.gallery.ImageViewerActivity
import operations.ImageOperations
import preview.ImagePreviewFragment
import app.logging2.Logs

/**
 * Dispatches on action: 3 and 7 read intent extras, 8 builds the menu, unlisted codes build a
 * dialog, the rest call performAction.
 */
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
                // extras!! throws if the activity started without extras; a missing list becomes
                // empty.
                activity.intent.extras!!.getParcelableArrayList<Parcelable>("INTENT_EXTRA_IMAGES")
                    ?: emptyList<Parcelable>()
            }
            4 -> performAction()
            5 -> performAction()
            6 -> performAction()
            7 -> activity.intent.extras!!.getInt("INTENT_EXTRA_POSITION")
            8 -> {
                // The delete item runs code 1 and share runs code 2.
                ImageMenuPopup(
                    activity,
                    activity.menuButton.value as ImageView
                ).apply {
                    setDeleteVisible(true);
                    onDeleteClick = ViewerAction(activity, 1);
                    onShareClick = ViewerAction(activity, 2)
                }
            }
            9 -> performAction()
            else -> {
                // Any unlisted code yields a confirm dialog whose positive button runs code 9.
                ConfirmDialog(activity).apply {
                    onPositive = ViewerAction(activity, 9)
                }
            }
        }
    }

    fun performAction() {
        when (action) {
            0 -> {
                val decorView = activity.window.decorView
                // Sets visibility from the current dirty flag, then flips the flag so the next
                // call reverses it.
                decorView.systemUiVisibility = if (!activity.dirty) 1 else 0;
                activity.dirty = !activity.dirty
            }
            1 -> {
                (activity.imageListLazy.value as BaseDialog).show2()
            }
            2 -> {
                activity.currentPreviewFragment.share()
            }
            4 -> {
                Logs.logMessage("PreviewImageRotateClick")
                // Only image pages rotate; other fragments just get the click logged.
                if (activity.currentPreviewFragment is ImagePreviewFragment) {
                    (activity.currentPreviewFragment as ImagePreviewFragment).rotate()
                    val logger = AppLog.logger
                    logger.logEvent(AnalyticsEvents.create("Gallery", "Rotate"))
                }
            }
            5 -> {
                (activity.fullImageViewLazy.value as ImageMenuPopup).show()
                if (activity.currentPreviewFragment is ImagePreviewFragment) {
                    Logs.logMessage("PreviewImageDotsMenuClick")
                } else {
                    Logs.logMessage("Preview3dDotsMenuClick");
                }
            }
            6 -> {
                Logs.logMessage("PreviewBackArrowClick")
                activity.onBackPressed()
            }
            else -> {
                // From invoke, only code 9 reaches here, deleting the current page's image alone.
                val images = listOf(activity.currentPreviewFragment.currentImage());
                val callback = ActivityAction(activity, 18);
                ImageOperations.delete(
                    activity,
                    images,
                    activity.resultLauncher,
                    callback
                )
            }
        }
    }
}
