/*
 * Robolectric tests for the first start of the main screen. Each test launches the app through
 * RunApp and checks views on the main thread through app.onMain. Without a CAMERA grant, the
 * grant-permission button is visible. With CAMERA granted before launch, the preview and its
 * control buttons are visible and the grant button is not shown. tearDown calls NewProcess.reset
 * after every test.
 */
package zenvetec.mirror.view.activity

import android.Manifest
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import zenvetec.mirror.MirrorApp
import zenvetec.mirror.NewProcess
import zenvetec.mirror.RunApp
import zenvetec.mirror.pro.R

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainActivityStartTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own RunApp.
     */
    private val app = RunApp()

    @After
    fun tearDown() = NewProcess.reset()

    @Test
    fun launcherFromManifestShowsPermissionPanelWithoutCamera() {
        val activity = app.launch()
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is MirrorApp)
        assertTrue(activity is MainActivity)
        app.onMain {
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.grant_permission_button).visibility)
        }
    }

    @Test
    fun launcherWithCameraShowsMirrorControls() {
        // The grant comes before launch, so the activity finds CAMERA already granted when it
        // starts.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val activity = app.launch()
        app.onMain {
            for (id in listOf(R.id.preview, R.id.freeze_play_pause, R.id.light_bulb_button, R.id.filters_button,
                R.id.gallery_button, R.id.hamburger_button)) {
                assertEquals(View.VISIBLE, activity.findViewById<View>(id).visibility)
            }
            // The ?. and != true let the check pass both when the layout has no such view (null)
            // and when the view exists but is not shown.
            assertTrue(activity.findViewById<View>(R.id.grant_permission_button)?.isShown != true)
        }
    }
}
