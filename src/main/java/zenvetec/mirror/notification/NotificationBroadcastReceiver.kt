/*
 * Handles the two flashlight actions sent from a notification button. Each reads
 * TorchController.torchOn first, so a repeated press leaves the torch as it is, and then logs a
 * click event with the requested state. Any other action is ignored.
 */
package zenvetec.mirror.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.usage.AdParameter
import camera.TorchController
import placeholders.Analytics

class NotificationBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_FLASHLIGHT_ENABLE -> {
                if (!TorchController.torchOn) {
                    TorchController.setTorch(0L, true)
                }
                // The event is logged even when the torch was already on, so it counts presses
                // rather than changes.
                Analytics.logEvent(EVENT_NAME, AdParameter(true, "enabled"))
            }
            ACTION_FLASHLIGHT_DISABLE -> {
                if (TorchController.torchOn) {
                    TorchController.setTorch(0L, false)
                }
                Analytics.logEvent(EVENT_NAME, AdParameter(false, "enabled"))
            }
        }
    }

    companion object {
        const val ACTION_FLASHLIGHT_ENABLE = "com.zenrolio.flashlight.enable"
        const val ACTION_FLASHLIGHT_DISABLE = "com.zenrolio.flashlight.disable"
        private const val EVENT_NAME = "NotificationFlashlightButtonClick"
    }

}
