/*
 * Checks the AppOpen usage event and how events reach analytics. The app's events list is read
 * through RunApp().events(), and analytics output is read from log lines tagged FirebaseAnalytics.
 * The tests cover the AppOpen parameters at a cold start, the StartFrom value for later
 * MainActivity starts, and the name and parameter conversion done by the service locator's logger.
 */
package app.usage

import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import locator.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLog
import zenvetec.mirror.NewProcess
import zenvetec.mirror.RunApp
import zenvetec.mirror.view.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UsageEventsTest {
    private val app = RunApp()

    @After
    fun tearDown() = NewProcess.reset()

    /**
     * Returns log messages only. Tests match them by substring, such as name=AppOpen with its
     * trailing comma, so a longer event name does not match.
     */
    private fun analytics() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    /**
     * Reads StartFrom from the last AppOpen, so each later activity start is judged by the event
     * it added; single throws if the parameter is missing or repeated.
     */
    private fun startFrom() = RunApp().events().last { it.name == "AppOpen" }.params.single { it.name == "StartFrom" }.value

    @Test
    fun appOpenAtStartReachesTheEventsListAndAnalytics() {
        app.launch()
        val open = RunApp().events().single { it.name == "AppOpen" }
        assertEquals(listOf(AdParameter(false, "QuickLaunchEnabled"), AdParameter(false, "ChargeEnabled"), AdParameter("Cold", "StartFrom")), open.params.toList())
        val logged = analytics().single { it.contains("name=AppOpen,") }
        // Booleans appear in the analytics line as 0 or 1, so false is logged as
        // QuickLaunchEnabled=0.
        for (param in listOf("QuickLaunchEnabled=0", "ChargeEnabled=0", "StartFrom=Cold")) assertTrue(logged, logged.contains(param))
    }

    @Test
    fun laterOpensAreWarmOrFromTheNotification() {
        app.launch()
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        ActivityScenario.launch<MainActivity>(Intent(ctx, MainActivity::class.java).putExtra("from_notification", true))
        assertEquals("Notification", startFrom())
        ActivityScenario.launch<MainActivity>(Intent(ctx, MainActivity::class.java))
        assertEquals("Warm", startFrom())
    }

    @Test
    fun analyticsNamesHaveNoSpacesAndKeepTheTypedParameters() {
        app.launch()
        ServiceLocator.get().logger.logEvent(Event(" Open Menu ", AdParameter(3, "count"), AdParameter(true, "on"), AdParameter(1.5f, "zoom"), AdParameter(listOf(1), "list")))
        // The name is trimmed and its inner space becomes an underscore, so " Open Menu " is
        // logged as Open_Menu.
        val logged = analytics().single { it.contains("name=Open_Menu,") }
        // Int, boolean (as 1) and float values are kept, while the list parameter is left out of
        // the line entirely.
        for (param in listOf("count=3", "on=1", "zoom=1.5")) assertTrue(logged, logged.contains(param))
        assertTrue(logged, !logged.contains("list"))
    }
}
