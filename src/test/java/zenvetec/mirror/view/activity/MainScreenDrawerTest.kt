/*
 * Robolectric tests of the main screen's navigation drawer. setUp grants CAMERA. openDrawer
 * launches MainActivity, waits 1500 ms, taps the hamburger button and waits 500 ms, storing the
 * activity in the lateinit field that the tests read. Tests work the drawer through RunApp's
 * scripted commands. They check results through app.lastIntent, app.top(), app.events(), the
 * notification and dialog shadows, and the settings from ApplicationDelegateBase. NewProcess.reset
 * runs after each test.
 */
package zenvetec.mirror.view.activity

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.userinteraction.drawer.LanviTecDrawerPlusAppListView
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseActivity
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
import lanvitec.LanviTecItemView
import lanvitec.PromotedApp
import placeholders.AppSettings
import zenvetec.mirror.NewProcess
import zenvetec.mirror.RunApp
import zenvetec.mirror.pro.R
import zenvetec.mirror.view.MirrorDrawerSwitchItem

/** The main screen's drawer: the menu button, Back, its items and the quick-launch switch. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainScreenDrawerTest {
    private val app = RunApp()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * This is set only by openDrawer, so every test calls openDrawer before reading it.
     */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() = shadowOf(context).grantPermissions(Manifest.permission.CAMERA)

    private fun openDrawer() {
        activity = app.launch() as MainActivity
        app.run("wait:1500")
        app.run("tap:hamburger_button")
        app.run("wait:500")
    }

    @After
    fun tearDown() = NewProcess.reset()

    @Test
    fun backClosesDrawerThenLeaves() {
        openDrawer()
        // The first Back closes the drawer and the activity is not finishing. Only the second Back
        // finishes it.
        app.onMain { assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START)) }
        app.run("back")
        app.run("wait:500")
        app.onMain {
            assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START))
            assertFalse(activity.isFinishing)
        }
        app.run("back")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun quickLaunchSwitchPostsAndCancelsNotification() {
        openDrawer()
        // This is a shadow of the real NotificationManager, used to count the notifications that
        // have been posted.
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        val item = app.onMain { activity.findViewById<MirrorDrawerSwitchItem>(R.id.quick_launch_menu_item) }
        assertFalse(app.onMain { item.isChecked() })
        // Its title reads as the other items do on the drawer's white.
        assertEquals(app.onMain { activity.findViewById<android.widget.TextView>(R.id.gallery_menu_item).currentTextColor }, item.textView.currentTextColor)
        app.run("tap:quick_launch_menu_item")
        assertTrue(app.onMain { item.isChecked() })
        // Switching on must both set the stored AppSettings flag and post exactly one
        // notification. Switching off clears the flag and leaves none.
        assertTrue(AppSettings.isNotificationEnabled())
        assertEquals(1, notifications.allNotifications.size)
        app.run("tap:quick_launch_menu_item")
        assertFalse(AppSettings.isNotificationEnabled())
        assertEquals(0, notifications.allNotifications.size)
    }

    @Test
    fun removeAdsOpensPurchaseAndDebugItemStaysHidden() {
        openDrawer()
        app.onMain {
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.upgrade_menu_item).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.drawer_debug_menu).visibility)
        }
        app.run("tap:upgrade_menu_item")
        app.run("wait:500")
        // app.lastIntent is the Intent last started. Its component class must be PurchaseActivity.
        assertEquals(PurchaseActivity::class.java.name, app.lastIntent!!.component!!.className)
    }

    @Test
    fun feedbackItemOpensFeedbackScreen() {
        openDrawer()
        app.run("tap:feedback_menu_item")
        app.run("wait:500")
        assertEquals(FeedbackActivity::class.java.name, app.lastIntent!!.component!!.className)
    }

    @Test
    fun shareItemSharesTheAppLink() {
        openDrawer()
        app.run("tap:share_menu_item")
        app.run("wait:500")
        val chooser = app.lastIntent!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send Intent in EXTRA_INTENT. The send Intent's text must end with
        // the package name.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(activity.packageName))
    }

    @Test
    fun featuredToolsListNineAppsAndATapOpensItsStorePage() {
        openDrawer()
        val list = app.onMain { activity.findViewById<LanviTecDrawerPlusAppListView>(R.id.cross_promotion_app_list) }
        // Only LanviTecItemView children are counted, so other views in the list do not add to the
        // nine.
        assertEquals(9, app.onMain { (0 until list.childCount).count { list.getChildAt(it) is LanviTecItemView } })
        app.run("tap:Magnifier")
        val store = app.lastIntent!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store Intent's id query parameter must be Magnifier's package name.
        assertEquals(PromotedApp.MAGNIFIER.info.packageName, store.data!!.getQueryParameter("id"))
    }

    @Test
    fun aboutShowsTheVersionAndBackReturnsToTheMirror() {
        openDrawer()
        app.run("tap:about_menu_item")
        val info = app.top()
        // The expected version is read from the package manager, so the test holds for any
        // versionName.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        app.onMain { assertEquals(version, info.findViewById<TextView>(R.id.app_version).text.toString()) }
        app.run("back")
        assertTrue(app.top() is MainActivity)
    }

    @Test
    fun privacyItemAsksForThePrivacyFormAndLogsWhyItCannotShow() {
        openDrawer()
        app.run("tap:privacy_menu_item")
        // last{} throws if no GooglePrivacyFormErrorShow event was logged, and that fails the
        // test.
        val error = app.events().last { it.name == "GooglePrivacyFormErrorShow" }
        // single{} also requires the event to carry exactly one parameter named error.
        assertEquals("Privacy options form is not required", error.params.single { it.name == "error" }.value)
    }

    @Test
    fun fiveHeaderTapsAskForTheUnlockTextAndAWrongEntryKeepsTheDebugMenuLocked() {
        openDrawer()
        // Four touches on the header must leave no dialog. The fifth touch opens the dialog with
        // edit_text.
        repeat(4) { app.run("touch:drawer_header") }
        assertTrue(ShadowDialog.getLatestDialog() == null)
        app.run("touch:drawer_header")
        app.onMain { ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edit_text).setText("wrong") }
        app.run("dialog:positive")
        val settings = ApplicationDelegateBase.getSettings()
        // The entered text is stored even though it is wrong. The enable flag stays false and the
        // debug menu stays GONE.
        assertEquals("wrong", settings.getString("DEBUG_MENU_PRIVATE_TEXT"))
        assertFalse(settings.getBoolean("PREF_DEBUG_MENU_IS_ENABLED", false))
        app.onMain { assertEquals(View.GONE, activity.findViewById<View>(R.id.drawer_debug_menu).visibility) }
    }
}
