/*
 * Handles MainActivity results in one callback class, with actionId choosing the branch. Each
 * branch casts result to its own type, so an id paired with the wrong result type throws
 * ClassCastException. The branches cover a new preview filter, the notification permission check
 * and its answer, the camera permission answer and a save failure. Any other id writes a number
 * into the playback seek bar. Ids 1 and 3 pass MainPermissionAction instances with ids 4, 7 and 8
 * to the permission helpers as their follow-up actions. Every branch returns Unit.
 */
package app.callbacks

import android.Manifest
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.permissions.NotificationPermission
import app.permissions.PermissionRequester
import zenvetec.mirror.view.activity.MainActivity
import placeholders.AppSettings
import support.PreviewFilter
import app.common.UnitAction

class MainActivityCallback(private val activity: MainActivity, private val actionId: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (actionId) {
            0 -> {
                val previewModel = result as PreviewFilter
                activity.captureMode = previewModel
                // The filter goes into both captureMode and the preview, so the two stay in step.
                activity.preview.previewFilter = previewModel
                // A frozen picture is shown again from the frame taken, with the new filter.
                activity.preview.capturedBitmap?.takeIf { activity.preview.isFrozen() }?.let { activity.onPictureFrozen(it) }
            }
            2 -> {
                // From Android 13 on, POST_NOTIFICATIONS is requested only when system
                // notifications are off but the app setting still wants them. Otherwise the flow
                // moves straight on to onNotificationPermissionChecked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !NotificationManagerCompat.from(activity).areNotificationsEnabled() && AppSettings.isNotificationEnabled()) activity.tuningLauncher.launch(
                    Manifest.permission.POST_NOTIFICATIONS
                ) else activity.onNotificationPermissionChecked()
            }
            4 -> {
                if (result as Boolean) activity.onPermissionGranted()
            }
            5 -> {
                // Only a Throwable result re-enables the save button; any other result leaves it
                // as it is.
                if (result is Throwable) activity.saveButton.isEnabled = true
            }
            // One of the two follow-ups is MainPermissionAction id 4, which clears
            // FLASHLIGHT_NOTIFICATION_ENABLED. The check then continues whatever the answer was.
            1 -> {
                val isChecked = result as Boolean
                (activity.deferredComponent.value as NotificationPermission).handleResult(
                    isChecked, UnitAction, MainPermissionAction(activity, 4))
                activity.onNotificationPermissionChecked()
            }
            // Id 7 hides the permission stub and starts the camera, and id 8 relabels the grant
            // button.
            3 -> {
                result as Boolean
                (activity.permissionHelper.value as PermissionRequester).handleResult(result, MainPermissionAction(activity,7),
                    MainPermissionAction(activity,8))
            }
            else -> activity.seekBarPlayback.progress = (result as Number).toInt()
        }
        return Unit
    }
}
