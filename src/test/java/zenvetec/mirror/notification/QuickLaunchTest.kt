package zenvetec.mirror.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.dispatch.MultiRunnable
import camera.TorchController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import placeholders.AppSettings
import zenvetec.mirror.NewProcess
import zenvetec.mirror.pro.R
import zenvetec.mirror.view.activity.MainActivity

/** The quick-launch notification: started by the application, opening the mirror, and its flashlight button. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class QuickLaunchTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @After
    fun tearDown() = NewProcess.reset()

    /** Quick launch is on: the application's start task (as BaseApplication.onCreate runs it) posts the notification. */
    private fun startWithQuickLaunch(): Notification {
        AppSettings.preferences.putBoolean("FLASHLIGHT_NOTIFICATION_ENABLED", true)
        MultiRunnable(context, 18).run()
        return notifications.single()
    }

    private fun flashlightButton(notification: Notification): ImageView =
        notification.contentView.apply(context, FrameLayout(context)).findViewById(R.id.flashlight_button)

    @Test
    fun notificationOpensMirrorFromNotification() {
        val notification = startWithQuickLaunch()
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            scenario.onActivity { assertTrue(it.isFromNotification) }
        }
        assertTrue(ShadowLog.getLogs().any { "App" in it.msg && "Open" in it.msg && "Notification" in it.msg })
    }

    @Test
    fun flashlightButtonSwitchesTorchAndNotification() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        val cameraManager = context.getSystemService(CameraManager::class.java)
        shadowOf(cameraManager).addCamera("0", characteristics)
        val notification = startWithQuickLaunch()

        flashlightButton(notification).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(shadowOf(cameraManager).getTorchMode("0"))
        assertTrue(TorchController.torchOn)
        assertEquals(R.drawable.ic_notification_flashlight_on,
            shadowOf(flashlightButton(notifications.single()).drawable).createdFromResId)

        flashlightButton(notifications.single()).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(!shadowOf(cameraManager).getTorchMode("0"))
        assertEquals(R.drawable.ic_notification_flashlight_off,
            shadowOf(flashlightButton(notifications.single()).drawable).createdFromResId)
    }
}
