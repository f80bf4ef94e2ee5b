/*
 * Robolectric tests that launch the app through RunApp and check when ads appear, from what is
 * shown on screen and in dialogs. System properties switch ad load failure and the consent region,
 * and BillingClient's test hook and PurchaseStorage mark a paid user. tearDown clears all of
 * these, so no test leaks state into the next.
 */
package ads

import android.Manifest
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import ads.support.ProviderRegistry
import app.views.AppConstants
import com.android.billingclient.api.BillingClient
import com.zenrolio.foundation.advertising.admob.AdMobProviderInitializer
import com.zenrolio.foundation.advertising.admob.adapter.inmobi.InMobiProviderInitializer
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
import org.robolectric.shadows.ShadowLog
import storage.PurchaseStorage
import zenvetec.mirror.NewProcess
import zenvetec.mirror.RunApp
import zenvetec.mirror.pro.R

/** Ads for unpaid users, from the start: set-up, banner, interstitial, postitial, app-open, consent; none for paid users. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AdsTest {
    private val app = RunApp()

    @Before
    fun setUp() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    }

    /**
     * Runs after every test, passed or failed, resetting the two properties, the billing purchases
     * and NewProcess.
     */
    @After
    fun tearDown() {
        System.clearProperty("mirror.ads.fail")
        System.clearProperty("mirror.consent.eea")
        BillingClient.testSetPurchased()
        NewProcess.reset()
    }


    /**
     * Depth-first search for a view whose text equals text exactly. isShown also requires every
     * ancestor to be visible, so hidden containers never match.
     */
    private fun shows(v: View?, text: String): Boolean = v != null && v.isShown &&
        ((v as? TextView)?.text?.toString() == text || (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) }))

    private fun bannerShown() = shows(app.top().findViewById(R.id.ads_container), "Ad")

    /**
     * The latest dialog is null when none was ever shown, and == true turns that into false.
     */
    private fun adDialogShown() = ShadowDialog.getLatestDialog()?.let { it.isShowing && shows(it.window!!.decorView, "Ad") } == true

    /** The screen's interstitial waterfalls start loading 1.5 s after set-up; waits until their ads are loaded. */
    private fun awaitFullScreenAds() {
        app.await { (app.top() as InterstitialBaseActivity).interstitialConfigs.value.waterfall != null }
        // 1600 ms gives a 100 ms margin past the 1.5 s start.
        app.run("wait:1600")
        // Waits until every waterfall's dispatcher reports a loaded ad; a null dispatcher keeps
        // waiting.
        app.await { (app.top() as InterstitialBaseActivity).interstitialConfigs.value.waterfall!!.waterfalls.values.all { it.dispatcher?.isAdLoaded == true } }
    }

    @Test
    fun providersFromManifestStartAndBannerShows() {
        app.launch()
        app.await { bannerShown() }
        // The registry maps each ad namespace to its initializer class.
        assertEquals(AdMobProviderInitializer::class.java, ProviderRegistry.namespaceProviders["com.google.android.gms.ads"])
        assertEquals(InMobiProviderInitializer::class.java, ProviderRegistry.namespaceProviders["com.inmobi"])
    }

    @Test
    fun leavingGalleryShowsInterstitialAndLeaves() {
        app.launch()
        app.run("tap:gallery_button_container_old")
        val gallery = app.top()
        awaitFullScreenAds()
        app.run("back")
        // Back from the gallery shows the interstitial and still finishes the gallery.
        assertTrue(adDialogShown())
        assertTrue(gallery.isFinishing)
    }

    @Test
    fun leavingMainShowsPostitialAndLeavesOnce() {
        val main = app.launch() as InterstitialBaseActivity
        awaitFullScreenAds()
        var exits = 0
        app.onMain { main.showPostitial { exits++ } }
        assertTrue(adDialogShown())
        app.onMain {
            // single fails the test if the dialog has no Close view or more than one.
            val close = ArrayList<View>().also { ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, "Close", View.FIND_VIEWS_WITH_TEXT) }
            close.single().performClick()
        }
        app.settle()
        // The exit callback runs exactly once after closing.
        assertEquals(1, exits)
        app.run("back")
        assertTrue(main.isFinishing)
    }

    @Test
    fun appOpenAdOnReturnToForegroundThenCapped() {
        app.launch()
        app.await { bannerShown() }
        app.run("home")
        app.run("reopen")
        // The first return to the foreground shows an app-open ad; the second, after dismissing
        // it, shows none.
        assertTrue(adDialogShown())
        app.onMain { ShadowDialog.getLatestDialog().dismiss() }
        app.run("home")
        app.run("reopen")
        assertFalse(adDialogShown())
    }

    @Test
    fun consentFormShownBeforeAdsAndRefusalLogged() {
        System.setProperty("mirror.consent.eea", "true")
        app.launch()
        app.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Waits well past load time to show that the banner stays hidden while consent is pending.
        app.run("wait:3500")
        assertFalse(bannerShown())
        app.run("dialog:negative")
        app.await { bannerShown() }
        // Refusing lets the banner load, and the refusal shows in the log.
        assertTrue(ShadowLog.getLogs().any { "GoogleConsentFormDisagreed" in it.msg })
    }

    @Test
    fun failedLoadsShowNoAdAndBackStillLeaves() {
        System.setProperty("mirror.ads.fail", "true")
        val main = app.launch()
        app.await { (main as InterstitialBaseActivity).interstitialConfigs.value.waterfall != null }
        // Past the 1.5 s start, so loads have begun before the checks.
        app.run("wait:1600")
        assertFalse(bannerShown())
        app.run("back")
        assertFalse(adDialogShown())
        assertTrue(main.isFinishing)
    }

    @Test
    fun paidUserSeesNoAds() {
        BillingClient.testSetPurchased("ads_disabled")
        // Both the billing client and local storage mark the remove-ads purchase.
        PurchaseStorage().setPurchased(AppConstants.adsDisabledPurchase.removeAds)
        val main = app.launch()
        app.run("wait:3500")
        // The view is read on the main thread.
        app.onMain { assertEquals(View.GONE, main.findViewById<View>(R.id.ads_container).visibility) }
        app.run("home")
        app.run("reopen")
        app.run("back")
        // Neither the app-open return nor back shows any ad dialog.
        assertFalse(adDialogShown())
        assertTrue(main.isFinishing)
    }
}
