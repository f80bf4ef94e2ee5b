package zenvetec.mirror.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.logging2.logEvent
import camera.TorchHolder

class NotificationBroadcastReceiver : BroadcastReceiver() {

    /**
     * Handles the two notification flashlight actions and ignores any other. The click is logged
     * even when the torch was already in the requested state.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_FLASHLIGHT_ENABLE -> {
                // Only calls setTorch when the state actually changes, so repeated taps do
                // nothing.
                if (!TorchHolder.controller.torchOn) {
                    TorchHolder.controller.setTorch(0L, true)
                }
                logEvent(EVENT_NAME) { it.putBoolean("enabled", true) }
            }
            ACTION_FLASHLIGHT_DISABLE -> {
                if (TorchHolder.controller.torchOn) {
                    TorchHolder.controller.setTorch(0L, false)
                }
                logEvent(EVENT_NAME) { it.putBoolean("enabled", false) }
            }
        }
    }

    companion object {
        const val ACTION_FLASHLIGHT_ENABLE = "com.zenrolio.flashlight.enable"
        const val ACTION_FLASHLIGHT_DISABLE = "com.zenrolio.flashlight.disable"
        private const val EVENT_NAME = "NotificationFlashlightButtonClick"
    }

}
