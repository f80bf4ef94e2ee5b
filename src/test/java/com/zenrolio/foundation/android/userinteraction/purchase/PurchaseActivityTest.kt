/*
 * Tests the remove-ads purchase flow against a billing client whose state the tests set.
 * BillingClient.testSetPurchased marks which SKU the store owns, and the billing.unreachable
 * system property makes the store unreachable. Most tests open PurchaseActivity from the drawer's
 * upgrade item. They check the price and button, the flag returned to the caller, whether ads stay
 * purchasable, and the no-internet dialog. tearDown clears both billing settings before resetting
 * statics, since both outlive a single test.
 */
package com.zenrolio.foundation.android.userinteraction.purchase

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.core.app.ApplicationProvider
import app.purchase.PurchaseManager
import app.views.AppConstants
import com.android.billingclient.api.BillingClient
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
import storage.PurchaseStorage
import zenvetec.mirror.NewProcess
import zenvetec.mirror.RunApp
import zenvetec.mirror.pro.R

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PurchaseActivityTest {
    private val app = RunApp()

    @After
    fun tearDown() {
        BillingClient.testSetPurchased()
        System.clearProperty("billing.unreachable")
        NewProcess.reset()
    }

    /** From the start: the drawer's remove-ads item opens the purchase screen. */
    private fun openFromDrawer(): Activity {
        // Granted before launch, so the main screen starts with camera access.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val main = app.launch()
        // The false argument opens the drawer without animation, so the upgrade item can be tapped
        // at once.
        app.onMain { main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false) }
        app.run("tap:upgrade_menu_item")
        return app.top()
    }

    /**
     * True while the remove-ads purchase is still possible, which the tests read as ads being on.
     */
    private fun adsOn() = PurchaseManager.getInstance().listener.canPurchaseAdsFree()

    /**
     * Defaults to true, so a false result shows the extra was set to false rather than missing.
     */
    private fun purchasedResult(activity: Activity) =
        shadowOf(activity).resultIntent.getBooleanExtra(PurchaseActivity.EXTRA_PURCHASED, true)

    @Test
    fun removeAdsScreenShowsPriceAndStaysUnpaid() {
        val screen = openFromDrawer()
        assertTrue(screen is PurchaseActivity)
        app.onMain {
            assertEquals("$2.99", screen.findViewById<TextView>(R.id.price).text.toString())
            assertEquals(screen.getString(R.string.purchase_remove_ads_title), screen.findViewById<com.zenrolio.foundation.android.components.RedistButton>(R.id.purchase_button).text)
            // Requires at least two feature rows in the RecyclerView.
            assertTrue(screen.findViewById<View>(R.id.features).let { it as androidx.recyclerview.widget.RecyclerView }.adapter!!.itemCount >= 2)
        }
        // With no owned SKU, the tap leaves the screen open and ads on.
        app.touch(R.id.purchase_button)
        assertTrue(app.top() === screen && !screen.isFinishing)
        assertTrue(adsOn())
        app.run("tap:close_button")
        assertFalse(purchasedResult(screen))
        assertTrue(app.top() !is PurchaseActivity)
    }

    @Test
    fun testPurchaseTurnsAdsOffAndHidesRemoveAdsItem() {
        val screen = openFromDrawer()
        // The SKU is marked owned after the screen opens but before the tap, so the purchase
        // completes on the tap.
        BillingClient.testSetPurchased(AppConstants.adsDisabledPurchase.removeAds.sku)
        app.touch(R.id.purchase_button)
        assertTrue(purchasedResult(screen))
        assertFalse(adsOn())
        // Read from whatever activity is on top after the purchase, where upgrade_menu_item must
        // be GONE.
        app.onMain { assertEquals(View.GONE, app.top().findViewById<View>(R.id.upgrade_menu_item).visibility) }
    }

    @Test
    fun unreachableStoreShowsNoInternetDialog() {
        // Set before the screen opens, so the dialog is already showing without any tap.
        System.setProperty("billing.unreachable", "true")
        val screen = openFromDrawer()
        assertTrue(screen is PurchaseActivity)
        app.onMain {
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertEquals(screen.getString(R.string.no_internet_description), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        }
    }

    @Test
    fun purchaseTheStoreOwnsIsRestoredAtStart() {
        // Owned before the first launch, so the start alone turns ads off.
        BillingClient.testSetPurchased(AppConstants.adsDisabledPurchase.removeAds.sku)
        app.launch()
        assertFalse(adsOn())
    }

    @Test
    fun storedPurchaseTheStoreDoesNotOwnIsRevoked() {
        // The sync at process start revokes a purchase flag left in the settings that the store does not own.
        PurchaseStorage().setPurchased(AppConstants.adsDisabledPurchase.removeAds)
        // The drawer still offers the purchase, and adsOn() stays true despite the stored flag.
        val screen = openFromDrawer()
        assertTrue(screen is PurchaseActivity)
        assertTrue(adsOn())
    }
}
