/*
 * Routes broadcast intents by their action string: two actions log a flashlight event and then
 * switch the flashlight on or off, and a third turns the notification setting off and cancels the
 * notification.
 */
package zenvetec.mirror;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import zenvetec.mirror.utils.FlashlightController;
import zenvetec.mirror.utils.FlashlightEvents;
import zenvetec.mirror.utils.NotificationHelper;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		switch (intent.getAction()) {

			case "com.zenrolio.flashlight.enable":

				MirrorApplication.getEventLogger().logEvent(FlashlightEvents.ENABLE);
				FlashlightController.getInstance().turnOn(context);

				break;
			case "com.zenrolio.flashlight.disable":

				MirrorApplication.getEventLogger().logEvent(FlashlightEvents.DISABLE);
				FlashlightController.getInstance().turnOff(context);

				break;
			case "com.zenrolio.mirror.delete":

				// Marks the notification setting as disabled, not only removing the notification
				// on screen.
				MirrorApplication.getSettings().setNotificationEnabled(false);
				NotificationHelper.getInstance().cancelNotification(context);

				break;
			// Any other action does nothing.
			default:
				break;
		}
	}
}
