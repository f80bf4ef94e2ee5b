/*
 * Gallery screen actions in one zero-argument callback, chosen by actionId. They cover closing the
 * screen, opening the document picker, switching the toolbar into share or delete mode, showing
 * the menu, sharing the selection, showing the delete dialog, reloading after a storage grant and
 * running the deletion. Ids 8 and 11, plus any unlisted id, build and return a popup or dialog;
 * the rest return Unit. The dialog factories wire other instances of this class in as buttons. Id
 * 11 confirms with id 10, which deletes. The storage dialog cancels with id 0, which finishes, and
 * also receives id 1.
 */
package app.callbacks

import androidx.lifecycle.lifecycleScope
import app.dialogs.BaseAlertDialog
import app.dialogs.PermissionDialog
import app.dialogs.ScopedStorageDeleteDialog
import app.logging2.Logs
import app.permissions.PermissionPreferences
import app.ui2.MainMenuPopup
import gallery2.GalleryImage
import kotlinx.coroutines.launch
import zenvetec.mirror.pro.R
import zenvetec.mirror.view.activity.GalleryActivity

class GalleryActionLambda2(
    private val activity: GalleryActivity,
    private val actionId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (actionId) {
            0 -> activity.finish()

            1 -> activity.openDocumentLauncher.launch(Unit)

            2 -> {
                // Share and delete only change the toolbar mode here; the actual work happens
                // later in ids 6 and 7.
                activity.updateToolbar(ShowDialogCommand.SHARE)
                Logs.logMessage("GalleryDotsMenuShareClick")
            }

            3 -> {
                activity.updateToolbar(ShowDialogCommand.DELETE)
                Logs.logMessage("GalleryDotsMenuDeleteClick")
            }

            4 -> activity.onBackPressed()

            5 -> {
                Logs.logMessage("GalleryDotsMenuClick")
                (activity.menuPopupLazy.value as MainMenuPopup).show()
            }

            6 -> {
                // Each selected item is mapped to its image. When nothing is selected, no share
                // starts, but the click is still logged.
                val urisToShare = activity.adapter.getSelectedImages()
                    .map(GalleryImage::image)
                if (urisToShare.isNotEmpty()) {
                    activity.shareImages(*urisToShare.toTypedArray())
                }
                Logs.logMessage("GalleryShareClick")
            }

            7 -> {
                (activity.deleteDialogLazy.value as BaseAlertDialog).show2()
                Logs.logMessage("GalleryDeleteClick")
            }

            8 -> return MainMenuPopup(activity, activity.menuButton)

            9 -> {
                // Reloading happens only if storage permission is now granted; otherwise nothing
                // happens.
                if (PermissionPreferences.isGranted(PermissionPreferences.storagePermission)) {
                    activity.reloadImages()
                }
            }

            // The deletion runs in the activity's lifecycleScope, so it is cancelled with the
            // activity.
            10 -> activity.lifecycleScope.launch { DeleteSelectedAction(activity, null).invokeSuspend(Unit) }

            // Confirming runs id 10, the coroutine deletion, and declining does nothing.
            11 -> return ScopedStorageDeleteDialog(activity).apply {
                onPositive = GalleryActionLambda2(activity,10)
                onNegative = ServiceFactory.noOpAction
            }

            else -> {
                val storagePermissionLauncher = activity.storagePermissionLauncher
                val permission = PermissionPreferences.storagePermission
                // Declining storage access runs id 0 and finishes the gallery, so the screen is
                // not left open without images.
                return PermissionDialog(
                    activity,
                    permission,
                    R.string.storage_permission_dialog_text,
                    true,
                    GalleryActionLambda2(activity, 1)
                ).apply {
                    onPositive = { storagePermissionLauncher.launch(permission) }
                    onNegative = GalleryActionLambda2(activity, 0)
                }
            }
        }
        return Unit
    }
}
