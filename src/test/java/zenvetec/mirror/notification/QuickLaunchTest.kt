/*
 * Drives the real app through RunApp to check the quick-launch notification. quickLaunchOn walks
 * the launched activity through the drawer to its switch and returns the one notification that was
 * posted. The tests then act on that notification as the shade would, through RunApp's
 * "notification" step. They read the torch state from Robolectric's camera manager shadow for
 * camera "0", which RunApp.launch adds. They read the button's icon from the notification's
 * RemoteViews, applied into a throwaway FrameLayout.
 */
package zenvetec.mirror.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.hardware.camera2.CameraManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import zenvetec.mirror.NewProcess
import zenvetec.mirror.RunApp
import zenvetec.mirror.pro.R
import zenvetec.mirror.view.activity.MainActivity

/** The quick-launch notification, turned on in the drawer: it opens the mirror, and its button switches the torch. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class QuickLaunchTest {
    private val app = RunApp()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so each read lists the notifications posted at that moment rather than when the
     * test was built.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @After
    fun tearDown() = NewProcess.reset()

    /** The user turns quick launch on with the drawer's switch, which posts the notification. */
    private fun quickLaunchOn(): Notification {
        app.launch()
        // The first wait lets the launch's queued main-looper work run before the drawer opens.
        // The later wait lets the drawer's slide finish, because RunApp's wait step steps
        // computeScroll every 16 ms.
        app.run("wait:1500")
        app.run("tap:hamburger_button")
        app.run("wait:500")
        app.run("tap:quick_launch_menu_item")
        // single() fails the test if the switch posted no notification or more than one.
        return notifications.single()
    }

    /**
     * Applies the latest RemoteViews and reads which drawable resource the button was given, so it
     * compares directly with R.drawable ids.
     */
    private fun flashlightIcon() = shadowOf(notifications.single().contentView.apply(context, FrameLayout(context))
        .findViewById<ImageView>(R.id.flashlight_button).drawable).createdFromResId

    @Test
    fun notificationOpensMirrorFromNotification() {
        // The ongoing flag keeps the user from swiping the notification away.
        assertTrue(quickLaunchOn().flags and Notification.FLAG_ONGOING_EVENT != 0)
        app.run("notification:open")
        assertTrue((app.top() as MainActivity).isFromNotification)
    }

    @Test
    fun flashlightButtonSwitchesTorchAndNotification() {
        quickLaunchOn()
        val cameraManager = shadowOf(context.getSystemService(CameraManager::class.java))
        // Each tap sends the button's PendingIntent. Two taps check that the torch and the icon
        // both switch on and then back off.
        app.run("notification:flashlight_button")
        assertTrue(cameraManager.getTorchMode("0"))
        assertEquals(R.drawable.ic_notification_flashlight_on, flashlightIcon())
        app.run("notification:flashlight_button")
        assertFalse(cameraManager.getTorchMode("0"))
        assertEquals(R.drawable.ic_notification_flashlight_off, flashlightIcon())
    }
}
