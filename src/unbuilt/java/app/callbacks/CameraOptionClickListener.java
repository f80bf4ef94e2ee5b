/*
 * Handles two option buttons of a CameraBaseActivity: mode 0 toggles notifications through the
 * activity's NotificationController, and any other mode toggles the freeze state. Enabling goes
 * through three tiers. If the system already allows notifications, they are enabled. Otherwise, on
 * API 33 and above, a permission request is made unless it was denied before. In every remaining
 * case a dialog points the user to the system settings.
 */
package app.callbacks;

import android.os.Build;
import android.view.View;

import app.dialogs.BaseAlertDialog;
import app.permissions.PermissionPreferences;
import kotlin.jvm.internal.Intrinsics;
import zenvetec.mirror.pro.R;
import notifications.NotificationController;
import notifications.NotificationDialogClick;
import notifications.NotificationUtils;

public final class CameraOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final CameraBaseActivity owner;

    public CameraOptionClickListener(CameraBaseActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CameraBaseActivity owner = this.owner;
        switch (mode) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    NotificationController controller = owner.freezeListenerHolder;
                    // With no controller the click does nothing.
                    if (controller != null) {
                        if (controller.settings.isEnabled()) {
                            controller.setEnabled(false);
                        } else if (NotificationUtils.isEnabled(controller.notifier.context)) {
                            controller.setEnabled(true);
                        } else {
                            // POST_NOTIFICATIONS is a runtime permission only from API 33; on
                            // older versions the request is skipped and the dialog is shown
                            // instead.
                            if (Build.VERSION.SDK_INT >= 33) {
                                PermissionPreferences.Companion companion = PermissionPreferences.companion;
                                if (!PermissionPreferences.wasDeniedBefore(controller.activity, "android.permission.POST_NOTIFICATIONS")) {
                                    // The return skips the dialog; the outcome of the request is
                                    // left to the launcher's own callback.
                                    controller.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                                    return;
                                }
                            }
                            // Notifications are blocked: offer to open the system settings
                            BaseAlertDialog dialog = new BaseAlertDialog(controller.activity, R.string.app_notifications_blocked, R.string.localization_settings, 0, true, 8, null);
                            dialog.onPositive = new NotificationDialogClick(controller, 3);
                            dialog.onNegative = new NotificationDialogClick(controller, 4);
                            dialog.show2();
                        }
                    }
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.toggleFreeze();
                return;
        }
    }
}
