/*
 * Drives the debug menu from the main screen. It opens DebugMenuActivity, toggles two switches and
 * checks where they are stored, bumps the launch counter, filters the session events list and
 * applies a locale override with restart. Preferences are found by title anywhere in the
 * preference tree and clicked on the main thread, with app.settle() after each click. tearDown
 * restores the default Locale captured at construction, since it is JVM-wide and would carry into
 * later tests.
 */
package com.zenrolio.foundation.android.debug

import android.Manifest
import android.app.Application
import android.widget.CheckBox
import android.widget.ListView
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.test.core.app.ApplicationProvider
import app.debug.menu.EventsDebugMenuFragment
import app.launch.LaunchCounter
import app.logging2.Logs
import app.usage.SimpleEvent
import app.usage.VarargEvent
import com.zenrolio.foundation.android.ApplicationDelegateBase
import lanvitec.PurchasedCommand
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import zenvetec.mirror.NewProcess
import zenvetec.mirror.RunApp
import zenvetec.mirror.pro.R
import zenvetec.mirror.view.activity.MainActivity
import java.util.Locale

/**
 * The debug menu, reached behind its unlock check (which stays locked here: the drawer's debug item is hidden) by the
 * drawer item's own click, as the code opens it.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DebugMenuTest {
    private val app = RunApp()
    /**
     * Captured when the test instance is built, before any override runs.
     */
    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        NewProcess.reset()
    }

    /**
     * Depth-first search in preference order: each preference's own title is checked before its
     * children, and the first match wins. Returns null when no preference has that title.
     */
    private fun find(group: PreferenceGroup, title: String): Preference? = (0 until group.preferenceCount).map { group.getPreference(it) }
        .firstNotNullOfOrNull { if (it.title == title) it else (it as? PreferenceGroup)?.let { g -> find(g, title) } }

    /**
     * Looks up the fragment in fragment_container on every call, so a click after the events list
     * is popped finds the menu again. The !! throws on an unknown title, and the clicked
     * preference is returned for summary checks.
     */
    private fun click(title: String) = app.onMain {
        val menu = app.top() as androidx.fragment.app.FragmentActivity
        val fragment = menu.supportFragmentManager.findFragmentById(R.id.fragment_container) as DebugMenuFragment
        find(fragment.preferenceScreen, title)!!.also { it.performClick() }
    }.also { app.settle() }

    @Test
    fun eachMenuActionRuns() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val main = app.launch()
        // Opens the debug menu through PurchasedCommand's click handler with the main activity,
        // run on the main thread.
        app.onMain { PurchasedCommand(main, 1).onClick(null) }
        app.settle()
        assertTrue(app.top() is DebugMenuActivity)
        val settings = ApplicationDelegateBase.getSettings()

        // Switches are stored and read where the code reads them: the events toast shows the next event.
        click("Show events toast")
        click("Show test interstitial ads")
        assertTrue(settings.getBoolean("PREF_DEBUG_MENU_EVENTS_TOAST", false))
        assertTrue(settings.getBoolean("DEBUG_MENU_TEST_INTERSTITIAL_ADS", false))
        // Two events go out after the toast switch is on, and the toast shows the later one,
        // AppOpened.
        app.onMain { Logs.dispatchEvent(SimpleEvent("AdShown")); Logs.dispatchEvent(VarargEvent("AppOpened")) }
        app.settle()
        assertEquals("Event: AppOpened", ShadowToast.getTextOfLatestToast())
        // The second clicks turn both switches off again; only the toast flag is checked
        // afterwards.
        click("Show events toast")
        click("Show test interstitial ads")
        assertFalse(settings.getBoolean("PREF_DEBUG_MENU_EVENTS_TOAST", true))

        // A new LaunchCounter reads the stored count. For example, if it reads 1 here, the click
        // should make it 2 and the summary "Current session count: 2".
        val count = LaunchCounter().launchCount
        val counter = click("Increment session counter")
        assertEquals(count + 1, LaunchCounter().launchCount)
        assertEquals("Current session count: ${count + 1}", counter.summary)

        // The events list; unchecking the redist box keeps the ad events.
        click("Show session events")
        app.onMain {
            val menu = app.top() as androidx.fragment.app.FragmentActivity
            val events = menu.supportFragmentManager.findFragmentById(R.id.fragment_container) as EventsDebugMenuFragment
            events.requireView().findViewById<CheckBox>(R.id.show_all_redist_events).isChecked = false
            // The list is read in the same main-thread block right after unchecking, so the
            // adapter must already reflect the box: AdShown listed, AppOpened not.
            val shown = (0 until events.listAdapter!!.count).map { events.listAdapter!!.getItem(it).toString() }
            assertTrue("AdShown" in shown)
            assertFalse("AppOpened" in shown)
            // Popping returns to the menu, so the next click finds DebugMenuFragment again.
            menu.supportFragmentManager.popBackStackImmediate()
        }

        // Override locale: the chosen row applies to the restarted launcher activity.
        click("Override locale")
        app.onMain {
            val view = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.list_view)
            // Checked before the row click, so the click takes the restart path. The row position
            // is the index of "de" in supportedLocales.
            ShadowDialog.getLatestDialog().findViewById<CheckBox>(R.id.restart_application).isChecked = true
            view.performItemClick(null, DebugMenuFragment.supportedLocales.indexOf("de"), 0)
        }
        app.settle()
        // A MainActivity instance other than the one from launch shows the restart happened, and
        // its resources carry German.
        assertTrue(app.top() is MainActivity && app.top() !== main)
        assertEquals("de", app.top().resources.configuration.locales[0].language)
    }
}
