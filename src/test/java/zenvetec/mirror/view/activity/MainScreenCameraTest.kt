/*
 * Robolectric tests of the main screen's camera. They are driven by RunApp's scripted commands
 * (tap, grant, deny, key, dialog, wait) and by MotionEvents sent straight to views. setUp makes
 * the camera show a plain red 48×64 picture. tearDown clears the two camera System properties and
 * runs NewProcess.reset. Most tests start with launchWithCamera, then check view visibility, the
 * state manager's current state, centre pixels, border paint colours and the analytics events
 * found under the FirebaseAnalytics log tag. Every view read happens inside app.onMain.
 */
package zenvetec.mirror.view.activity

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.mirror.control.FrozenState
import app.mirror.control.MirrorState
import io.fotoapparat.view.CameraGLSurfaceView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import zenvetec.mirror.NewProcess
import zenvetec.mirror.RunApp
import zenvetec.mirror.pro.R

/** The main screen's camera: permission panel, live preview, camera error, freeze, light ring, zoom and exposure. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainScreenCameraTest {
    private val app = RunApp()
    /**
     * This is a getter, so each read asks ApplicationProvider again rather than holding one
     * context.
     */
    private val application get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * This is the colour expected at the centre of the preview and the frozen picture. It is the
     * same value setUp passes to cameraShows.
     */
    private val red = Color.rgb(200, 40, 40)

    @Before
    fun setUp() {
        // The camera shows a plain red picture.
        app.cameraShows(red, 48, 64)
    }

    @After
    fun tearDown() {
        // System properties live for the whole JVM that runs all these tests. A failure flag left
        // set by one test would carry into the next unless it is cleared here.
        System.clearProperty("mirror.camera.image")
        System.clearProperty("mirror.camera.fail")
        NewProcess.reset()
    }

    /**
     * Grants CAMERA before launch, then waits 1000 ms so the camera has started before the caller
     * asserts.
     */
    private fun launchWithCamera(): MainActivity {
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        return (app.launch() as MainActivity).also { app.run("wait:1000") }
    }

    /**
     * Reads the pixel at the bitmap's centre, using integer halves of its size: for a 48×64 bitmap
     * that is (24, 32). The cast fails if the drawable is not a BitmapDrawable.
     */
    private fun centrePixel(view: ImageView) = app.onMain { (view.drawable as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) } }

    /**
     * True once any FirebaseAnalytics log message contains "name=<event>,". The trailing comma
     * stops a short name from matching a longer one, so "name=Mirror," does not match
     * "name=MirrorFreezeClick,".
     */
    private fun logged(name: String) = ShadowLog.getLogsForTag("FirebaseAnalytics").any { "name=$name," in it.msg }

    /** A finger's gesture on the view: down at (x, y), moves by (dx, dy) in steps, held for holdMs, then up. */
    private fun touch(view: View, x: Float, y: Float, dx: Float = 0f, dy: Float = 0f, holdMs: Long = 0) {
        // One down time is used as the downTime of every event in the gesture, so all of them
        // belong to the same touch sequence.
        val down = SystemClock.uptimeMillis()
        app.onMain { view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0)) }
        // When holdMs is set, the main looper is advanced by that much between DOWN and the first
        // MOVE. This is what the long-press freeze test relies on.
        if (holdMs > 0) ShadowLooper.idleMainLooper(holdMs, java.util.concurrent.TimeUnit.MILLISECONDS)
        app.onMain {
            // Five MOVE events, 10 ms apart, step the pointer evenly to the end point. With dx =
            // 400 the x offsets are 80, 160, 240, 320 and 400.
            for (i in 1..5) view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 5, y + dy * i / 5, 0))
            // UP lands on the final position, 60 ms after DOWN and 10 ms after the last MOVE.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
        }
        app.settle()
    }

    @Test
    fun grantingCameraHidesPanelAndStartsPreview() {
        val activity = app.launch() as MainActivity
        // The panel is taken once from permissionContainer. The later assertion then checks this
        // same view object after the grant.
        val panel = app.onMain { activity.permissionContainer.value as View }
        app.onMain { assertEquals(View.VISIBLE, panel.visibility) }
        // The grant follows the tap. The test then waits 1000 ms before checking that the panel is
        // GONE and the camera has started.
        app.run("tap:grant_permission_button")
        app.run("grant:CAMERA")
        app.run("wait:1000")
        app.onMain {
            assertEquals(View.GONE, panel.visibility)
            assertTrue(activity.preview.isCameraStarted)
        }
    }

    @Test
    fun secondDenialSendsToAppSettings() {
        app.launch()
        // Two rounds of tap then deny. The third tap is expected to start an Intent for the app
        // details settings.
        repeat(2) {
            app.run("tap:grant_permission_button")
            app.run("deny:CAMERA")
            Thread.sleep(600) // the button takes one click per 500 ms of wall time
        }
        app.run("tap:grant_permission_button")
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app.lastIntent!!.action)
    }

    @Test
    fun previewShowsTheCameraImage() {
        val activity = launchWithCamera()
        assertEquals(red, centrePixel(activity.findViewById<CameraGLSurfaceView>(R.id.camera_view)))
    }

    @Test
    fun cameraFailureShowsErrorDialogAndRestartReopensIt() {
        System.setProperty("mirror.camera.fail", "true")
        val activity = launchWithCamera()
        // The dialog is taken with no further wait, because launchWithCamera already waited 1000
        // ms after launch.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        app.onMain { assertEquals(activity.getString(R.string.camera_error_dialog_restart), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString()) }
        // The failure flag is cleared before Restart is pressed, so the new activity can open the
        // camera without error.
        System.clearProperty("mirror.camera.fail")
        app.run("dialog:positive")
        app.run("wait:1000")
        // single() also asserts that exactly one activity is in RESUMED after the restart.
        val restarted = app.onMain { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as MainActivity }
        // The resumed activity must be a different instance from the one that showed the error.
        assertNotEquals(activity, restarted)
        assertTrue(app.onMain { restarted.preview.isCameraStarted })
    }

    @Test
    fun cameraErrorExitClosesTheScreen() {
        System.setProperty("mirror.camera.fail", "true")
        val activity = launchWithCamera()
        app.run("dialog:negative")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shutterFreezesTheCurrentFrameAndTapContinues() {
        val activity = launchWithCamera()
        // Every tap in these tests is followed by a 500 ms wait before state and views are
        // checked.
        app.run("tap:freeze_play_pause")
        app.run("wait:500")
        val frozen = activity.findViewById<ImageView>(R.id.preview_image)
        app.onMain {
            assertTrue(activity.stateManager.currentState is FrozenState)
            assertTrue(activity.preview.isFrozen())
            assertEquals(View.VISIBLE, frozen.visibility)
        }
        // The frozen ImageView must hold the camera's red frame, read at its centre.
        assertEquals(red, centrePixel(frozen))
        assertTrue(logged("MirrorFreezeClick"))
        app.run("tap:freeze_play_pause")
        app.run("wait:500")
        app.onMain {
            assertTrue(activity.stateManager.currentState is MirrorState)
            assertFalse(activity.preview.isFrozen())
            assertEquals(View.GONE, frozen.visibility)
        }
        assertTrue(logged("FrozenUnfreezeClick"))
    }

    @Test
    fun volumeKeyAndLongPressFreeze() {
        val activity = launchWithCamera()
        app.run("key:VOLUME_DOWN")
        app.run("wait:500")
        // Volume Down must freeze both the preview and the state manager. Volume Up must unfreeze
        // the preview.
        assertTrue(app.onMain { activity.preview.isFrozen() && activity.stateManager.currentState is FrozenState })
        app.run("key:VOLUME_UP")
        app.run("wait:500")
        assertFalse(app.onMain { activity.preview.isFrozen() })
        // An 800 ms hold at (300, 400) with no movement must freeze again.
        touch(activity.preview, 300f, 400f, holdMs = 800)
        app.run("wait:500")
        assertTrue(app.onMain { activity.preview.isFrozen() && activity.stateManager.currentState is FrozenState })
    }

    @Test
    fun lightButtonAndDoubleTapToggleTheLightRing() {
        val activity = launchWithCamera()
        // previewBorder is read once. Its borderPaint colour is what the assertions below compare.
        val border = activity.previewBorder
        app.run("tap:light_bulb_button")
        app.run("wait:500")
        app.onMain { assertEquals(Color.WHITE, border.borderPaint.color) }
        assertTrue(logged("MirrorLightClick"))
        // Frozen, the ring shows the frozen style; live again, the light style comes back.
        app.run("tap:freeze_play_pause")
        app.run("wait:500")
        // While frozen, the paint takes frozenStyle's colour. After unfreezing it is white again,
        // because the light was left on.
        app.onMain { assertEquals(border.frozenStyle.color, border.borderPaint.color) }
        app.run("tap:freeze_play_pause")
        app.run("wait:500")
        app.onMain { assertEquals(Color.WHITE, border.borderPaint.color) }
        // A double tap on the preview turns the light off.
        val down = SystemClock.uptimeMillis()
        app.onMain {
            for (t in listOf(0L, 100L)) {
                activity.preview.dispatchTouchEvent(MotionEvent.obtain(down + t, down + t, MotionEvent.ACTION_DOWN, 300f, 400f, 0))
                activity.preview.dispatchTouchEvent(MotionEvent.obtain(down + t, down + t + 50, MotionEvent.ACTION_UP, 300f, 400f, 0))
            }
        }
        app.run("wait:500")
        app.onMain { assertEquals(Color.TRANSPARENT, border.borderPaint.color) }
        assertTrue(logged("MirrorPreviewLightDoubleClick"))
    }

    @Test
    fun zoomAndExposureBarsChangeTheCamera() {
        val activity = launchWithCamera()
        val camera = activity.findViewById<CameraGLSurfaceView>(R.id.camera_view)
        // Each bar is dragged from its thumb's centre, at half the bar's height, to the right by
        // 80% of the bar's width.
        for (bar in listOf(activity.zoomBar!!, activity.exposureBar!!)) {
            touch(bar, bar.thumb.bounds.exactCenterX(), bar.height / 2f, dx = bar.width * 0.8f)
        }
        app.onMain {
            // The zoom must show as a camera view scaleX above 1, and the exposure bar's change as
            // camera.exposure above 0.
            assertTrue(camera.scaleX > 1f)
            assertTrue(camera.exposure > 0)
        }
        assertTrue(logged("MirrorZoomSeekBarChange"))
        assertTrue(logged("MirrorExposureSeekBarChange"))
    }

    @Test
    fun previewGesturesZoomAndExpose() {
        val activity = launchWithCamera()
        val camera = activity.findViewById<CameraGLSurfaceView>(R.id.camera_view)
        // A 400 px horizontal drag on the preview must zoom. The zoom bar's progress must then
        // equal preview.getZoom(), so the two controls agree.
        touch(activity.preview, 100f, 400f, dx = 400f)
        app.onMain {
            assertTrue(camera.scaleX > 1f)
            assertEquals(activity.preview.getZoom(), activity.zoomBar!!.progress)
        }
        // A 400 px upward drag (negative dy) must raise exposure. The exposure bar must then
        // follow preview.exposureProgress.
        touch(activity.preview, 300f, 600f, dy = -400f)
        app.onMain {
            assertTrue(camera.exposure > 0)
            assertEquals(activity.preview.exposureProgress, activity.exposureBar!!.progress)
        }
        assertTrue(logged("MirrorZoomGestureChange"))
        assertTrue(logged("MirrorExposureGestureChange"))
    }
}
