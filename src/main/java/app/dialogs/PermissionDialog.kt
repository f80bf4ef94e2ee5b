/*
 * Asks the user for a permission and rewires the positive button on every `show()`. The wiring
 * depends on `PermissionPreferences.wasDeniedBefore`. When that is false, the button runs
 * `onPositive` and stores true under the permission name plus "_KEY". Otherwise the button runs
 * `onGranted`, or, if that is null, opens this app's details page in system settings.
 */
package app.dialogs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import animation.startActivitySafely
import app.permissions.PermissionPreferences
import zenvetec.mirror.pro.R

class PermissionDialog(
    private val activity: Activity,
    private val permission: String,
    @StringRes messageResourceId: Int,
    cancelable: Boolean,
    private val onGranted: (() -> Unit)? = null,
) : BaseAlertDialog(
    activity,
    messageResourceId,
    R.string.grant_permission_title,
    cancelable = cancelable
) {

    override fun show() {
        // `super.show()` must come first, because it builds the lazy dialog that assigns
        // `positiveButton`; reading that field earlier would throw.
        super.show()

        if (!PermissionPreferences.wasDeniedBefore(activity, permission)) {
            positiveButton.setOnClickAction {
                onPositive?.invoke()

                PermissionPreferences.preferences.putBoolean(permission + "_KEY", true)
            }
            positiveButton.setText(R.string.grant_permission_title)
        } else {
            positiveButton.setOnClickAction {
                // The elvis branch runs only when `onGranted` is null, since a non-null call
                // yields Unit.
                onGranted?.invoke() ?: kotlin.run {
                    Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", activity.packageName, null)
                    }.also(activity::startActivitySafely)
                }
            }
            positiveButton.setText(R.string.localization_settings)
        }
    }
}
