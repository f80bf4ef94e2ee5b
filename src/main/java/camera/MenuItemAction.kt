package camera

import android.view.View
import app.callbacks.CameraBaseActivity
import app.callbacks.MainActivityCallback
import notification.NotificationHelper
import placeholders.AppSettings
import zenvetec.mirror.view.MirrorDrawerSwitchItem
import zenvetec.mirror.view.activity.MainActivity

/**
 * Click on the drawer's quick-launch switch (kind 0, the only one): flips it, stores the setting and
 * starts or cancels the notification; turning it on asks for the notification permission if needed.
 */
class MenuItemAction(private val activity: CameraBaseActivity, kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val item = view as MirrorDrawerSwitchItem
        val enabled = !item.isChecked()
        item.setChecked(enabled)
        AppSettings.preferences.putBoolean("FLASHLIGHT_NOTIFICATION_ENABLED", enabled)
        if (enabled) {
            NotificationHelper.start()
            (activity as? MainActivity)?.let { MainActivityCallback(it, 2)(null) }
        } else {
            NotificationHelper.cancel()
        }
    }
}
