/*
 * A Robolectric test of the how-to dialog in 3D mode. start grants CAMERA, launches MainActivity
 * and waits 1500 ms. The test hands the state manager a Mode3dSwitch to reach Mirror3dState, taps
 * how_to_button and checks that a dialog holding close_text_view is showing. Tapping that view
 * must close the dialog. NewProcess.reset runs after the test.
 */
package zenvetec.mirror.view.activity

import android.Manifest
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.mirror.control.Mirror3dState
import app.mirror.control.Mode3dSwitch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import zenvetec.mirror.NewProcess
import zenvetec.mirror.RunApp
import zenvetec.mirror.pro.R

/** The main screen's dots menu (frozen state) and the how-to dialogs. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainScreenMenuTest {
    private val app = RunApp()
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        activity = app.launch() as MainActivity
        app.run("wait:1500")
    }

    @After
    fun tearDown() = NewProcess.reset()

    @Test
    fun howToButtonIn3dModeTogglesFirstHowToDialog() {
        // handle returns the next state, so its result is assigned back to currentState. This runs
        // on the main thread, with a 500 ms wait before the check.
        app.onMain { activity.stateManager.currentState = activity.stateManager.currentState.handle(Mode3dSwitch(false)) }
        app.run("wait:500")
        assertTrue(app.onMain { activity.stateManager.currentState } is Mirror3dState)
        app.run("tap:how_to_button")
        app.onMain {
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            // A close_text_view inside the latest dialog marks it as the how-to dialog.
            assertTrue(dialog.findViewById<View>(R.id.close_text_view) != null)
        }
        app.run("tap:close_text_view")
        // The same latest dialog must no longer be showing after the close tap.
        app.onMain { assertFalse(ShadowDialog.getLatestDialog().isShowing) }
    }
}
