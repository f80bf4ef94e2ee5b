/*
 * Builds and posts one ongoing notification under a fixed id, so each show replaces the previous
 * one instead of adding another. start shows it with the icon matching the torch. Blinker calls
 * show repeatedly to alternate the icon and stops once show returns false. cancel removes the
 * notification by the same id.
 */
package notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.views.AppConstants
import camera.TorchController
import com.zenrolio.foundation.android.ApplicationDelegateBase
import placeholders.AppSettings
import zenvetec.mirror.notification.NotificationBroadcastReceiver
import zenvetec.mirror.pro.R
import zenvetec.mirror.view.activity.MainActivity

/**
 * Posts the ongoing quick-launch notification: its body opens the mirror, its flashlight button
 * sends com.zenrolio.flashlight.enable / .disable to NotificationBroadcastReceiver.
 */
object NotificationHelper {
    /**
     * A single fixed id, so notify updates in place and cancel removes the same notification.
     */
    private const val NOTIFICATION_ID = 1
    private const val CHANNEL_ID = "quick_launch"

    @JvmStatic
    fun start() {
        show(lit = TorchController.torchOn)
    }

    @JvmStatic
    fun cancel() = NotificationManagerCompat.from(ApplicationDelegateBase.getInstance()).cancel(NOTIFICATION_ID)

    /** Posts the notification with the flashlight icon lit or not; false (nothing posted) while quick launch is off. */
    @JvmStatic
    fun show(lit: Boolean): Boolean {
        // Checked first, so while quick launch is off not even the channel is created.
        if (!AppSettings.isNotificationEnabled()) return false
        val context: Context = ApplicationDelegateBase.getInstance()
        val manager = NotificationManagerCompat.from(context)
        // Runs on every show. Creating a channel that already exists only updates its name, so the
        // channel is in place before notify.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getString(R.string.quick_launch_title)).build()
        )
        // Marks the launch with the extra from_notification. FLAG_IMMUTABLE means the system
        // cannot fill in the intent.
        val open = PendingIntent.getActivity(
            context, 0, Intent(context, MainActivity::class.java).putExtra("from_notification", true),
            PendingIntent.FLAG_IMMUTABLE
        )
        // The button asks for the opposite of the torch's current state.
        val action = if (TorchController.torchOn) NotificationBroadcastReceiver.ACTION_FLASHLIGHT_DISABLE
        else NotificationBroadcastReceiver.ACTION_FLASHLIGHT_ENABLE
        // Shares request code 0 with the open intent, but a broadcast differs from an activity
        // intent, and the enable and disable actions differ from each other, so each gets its own
        // PendingIntent.
        val flashlight = PendingIntent.getBroadcast(
            context, 0, Intent(action).setClass(context, NotificationBroadcastReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        val views = RemoteViews(context.packageName, R.layout.notification_layout)
        views.setOnClickPendingIntent(R.id.app_button, open)
        views.setOnClickPendingIntent(R.id.flashlight_button, flashlight)
        // The icon follows lit while the button's action follows the torch, so blinking can show
        // the unlit icon while the button still turns the torch off.
        views.setImageViewResource(R.id.flashlight_button, if (lit) AppConstants.flashlightOnIcon else AppConstants.flashlightOffIcon)
        // Ongoing, so the user cannot swipe it away.
        manager.notify(
            NOTIFICATION_ID, NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_mirror)
                .setCustomContentView(views)
                .setContentIntent(open)
                .setOngoing(true)
                .build()
        )
        return true
    }
}
