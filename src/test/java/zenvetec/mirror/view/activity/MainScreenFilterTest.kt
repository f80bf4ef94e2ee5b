/*
 * Robolectric tests of the main screen's filter strip. setUp grants CAMERA and makes the camera
 * show plain red. tearDown clears the camera property, calls BillingClient.testSetPurchased with
 * no argument and runs NewProcess.reset. The paid test marks ads_disabled as bought in both
 * billing and PurchaseStorage, freezes, chooses filter 1 and waits for the frozen picture's centre
 * to turn negative. The unpaid test chooses filter 1 and expects the purchase screen with the
 * capture mode left at NORMAL.
 */
package zenvetec.mirror.view.activity

import android.Manifest
import android.app.Application
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import support.PreviewFilter
import app.views.AppConstants
import storage.PurchaseStorage
import zenvetec.mirror.NewProcess
import zenvetec.mirror.RunApp
import zenvetec.mirror.pro.R

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainScreenFilterTest {
    private val app = RunApp()
    private val red = Color.rgb(200, 40, 40)

    @Before
    fun setUp() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        // The camera shows a plain red picture.
        app.cameraShows(red, 48, 64)
    }

    @After
    fun tearDown() {
        System.clearProperty("mirror.camera.image")
        BillingClient.testSetPurchased()
        NewProcess.reset()
    }

    private fun chooseFilter(position: Int) {
        // Clicks the row bound at that adapter position in the top activity's filtersView. The !!
        // fails if that row has no view holder yet.
        app.onMain { app.top().findViewById<RecyclerView>(R.id.filtersView).findViewHolderForAdapterPosition(position)!!.itemView.performClick() }
        app.settle()
    }

    /**
     * Centre pixel of the frozen preview_image. It throws while the drawable is missing or not yet
     * a BitmapDrawable.
     */
    private fun frozenPixel(): Int = app.onMain {
        val view = app.top().findViewById<ImageView>(R.id.preview_image)
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    }

    /** The frozen picture is made off the main thread: waits for it to show the colour. */
    private fun awaitPixel(expected: Int) {
        // runCatching turns a throw into null, so polling goes on within waitFor's limit of 5
        // until the colour matches. The assert then reports the real value if it never did.
        app.waitFor(5) { runCatching { frozenPixel() }.getOrNull() == expected }
        assertEquals(expected, frozenPixel())
    }

    @Test
    fun filterAppliesToFrozenPictureAndDoneHidesStrip() {
        // Bought: the store and the app's purchase record both know it.
        BillingClient.testSetPurchased("ads_disabled")
        PurchaseStorage().setPurchased(AppConstants.adsDisabledPurchase.removeAds)
        val activity = app.launch() as MainActivity
        app.run("tap:filters_button")
        app.run("wait:300")
        app.onMain { assertEquals(View.VISIBLE, activity.filterSelectorView.visibility) }
        app.run("tap:freeze_play_pause")
        awaitPixel(red)
        chooseFilter(1)
        // This is the negative of red: each channel becomes 255 minus its value, so (200, 40, 40)
        // gives (55, 215, 215).
        awaitPixel(Color.rgb(55, 215, 215))
        app.onMain { assertEquals(PreviewFilter.NEGATIVE, activity.preview.previewFilter) }
        app.run("tap:done")
        app.run("wait:300")
        // assertNotEquals with VISIBLE accepts either GONE or INVISIBLE for the closed strip.
        app.onMain { assertNotEquals(View.VISIBLE, activity.filterSelectorView.visibility) }
    }

    @Test
    fun paidFilterWhileUnpaidOpensPurchaseScreen() {
        val activity = app.launch() as MainActivity
        app.run("tap:filters_button")
        // Nothing is marked as purchased in this test, so choosing filter 1 must start
        // PurchaseActivity and leave captureMode at NORMAL.
        chooseFilter(1)
        assertEquals(PurchaseActivity::class.java.name, app.lastIntent?.component?.className)
        assertEquals(PreviewFilter.NORMAL, activity.captureMode)
    }
}
