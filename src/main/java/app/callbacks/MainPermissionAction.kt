/*
 * Zero-argument callback for MainActivity that either builds and returns an object or does a side
 * effect, depending on actionId. Ids 0, 3, 5 and 6, plus any id not listed, return something:
 * camera or notification permission helpers, a border controller, the inflated permission view, or
 * a storage permission dialog. Ids 1, 2, 4, 7 and 8 act and return Unit. MainActivityCallback uses
 * ids 4, 7 and 8 as follow-ups to permission answers, and ids 1 and 8 agree on the
 * settings-versus-request choice.
 */
package app.callbacks

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewStub
import animation.startActivitySafely
import app.dialogs.PermissionDialog
import app.mirror.control.BorderController
import app.mirror.control.DismissClick
import app.permissions.CameraPermission
import app.permissions.NotificationPermission
import app.permissions.PermissionPreferences
import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist
import zenvetec.mirror.pro.R
import zenvetec.mirror.view.activity.MainActivity
import placeholders.AppSettings

class MainPermissionAction(private val activity: MainActivity, private val actionId: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (actionId) {
            0 -> return CameraPermission(activity)
            3 -> return BorderController(activity)
            5 -> return NotificationPermission(activity)
            // ViewStub.inflate replaces the stub in its parent, so this branch must run at most
            // once per stub.
            6 -> return (activity.viewStubPermissionViewController as ViewStub).inflate()
            1, 2, 4, 7, 8 -> when (actionId) {
                // After an earlier camera denial, the user is sent to this app's settings page
                // instead of being asked again.
                1 -> if (PermissionPreferences.wasDeniedBefore(activity, Manifest.permission.CAMERA)) {
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // A "package" URI with the app's own package name targets this app's
                        // details screen.
                        data = Uri.fromParts("package", activity.packageName, null)
                    }
                    activity.startActivitySafely(intent)
                } else {
                    activity.requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                }

                2 -> {
                    val stateManager = activity.stateManager
                    // handle returns the next state for the dismiss event, and that state is
                    // stored back as current.
                    stateManager.currentState = stateManager.currentState.handle(DismissClick())
                }
                4 -> AppSettings.preferences.putBoolean("FLASHLIGHT_NOTIFICATION_ENABLED", false)
                // Once permission is granted, the permission view is hidden before the camera
                // starts.
                7 -> {
                    (activity.viewStubPermissionViewController as ViewStub).visibility = View.GONE
                    activity.startCamera()
                }
                // The button label matches what id 1 will do: open settings after a past denial,
                // or request the permission otherwise.
                8 -> (activity.permissionContainer.value as View).findViewById<RoundedButtonRedist>(
                    R.id.grant_permission_button
                ).setText(if (PermissionPreferences.wasDeniedBefore(activity, Manifest.permission.CAMERA)) R.string.localization_settings else R.string.grant_permission_title)
            }
            else -> {
                val storagePermissionLauncher = activity.permissionLauncher
                val permission = PermissionPreferences.storagePermission
                // The storage dialog's positive button launches the permission request, and it
                // gets no negative action.
                return PermissionDialog(
                    activity,
                    permission,
                    R.string.storage_permission_dialog_text,
                    false,
                    null
                ).apply {
                    onPositive = { storagePermissionLauncher.launch(permission) }
                    onNegative = null
                }
            }
        }
        return Unit
    }
}
