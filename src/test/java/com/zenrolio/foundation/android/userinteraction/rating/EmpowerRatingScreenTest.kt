/*
 * Tests the rating prompt the main screen opens for a long-installed user. launchWithPrompt sets
 * wifi, camera permission and a first launch time 100 days back, then expects EmpowerRatingScreen
 * on top. Five stars lead to a store view intent for the package, and two stars lead to
 * FeedbackActivity carrying the rating. A third test checks that RatingPreferences with a prefix
 * stores its flags under that prefix, not as bare keys in the app settings.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.rating.RatingPreferences
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import zenvetec.mirror.NewProcess
import zenvetec.mirror.RunApp
import zenvetec.mirror.pro.R
import zenvetec.mirror.view.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EmpowerRatingScreenTest {
    private val app = RunApp()

    @After
    fun tearDown() = NewProcess.reset()

    /** Installed 100 days ago, on wifi, camera allowed: the main screen's resume prompts for a rating. */
    private fun launchWithPrompt(): EmpowerRatingScreen {
        val application = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        val connectivity = application.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Attaches wifi capabilities to the active network, so a wifi check on the current
        // connection succeeds.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // Written before launch. 100 days is 100 × 24 × 60 × 60 × 1000 = 8,640,000,000 ms, beyond
        // Int's 2,147,483,647, hence 100L so the product is computed as a Long.
        ApplicationDelegateBase.getInstance().settingsManager.storage
            .putLong("application.firstLaunchTime", System.currentTimeMillis() - 100L * 24 * 60 * 60 * 1000)
        app.launch()
        // Settles again after launch, so the prompt opened by the main screen's resume is on top
        // before the cast.
        app.settle()
        return app.top() as EmpowerRatingScreen
    }

    @Test
    fun fiveStarsOpenStorePageAndPromptIsNotShownAgain() {
        launchWithPrompt()
        // The fifth star is tapped by its id name, then the button confirms.
        app.run("tap:star5")
        app.touch(R.id.button)
        assertEquals(Intent.ACTION_VIEW, app.lastIntent?.action)
        // The data URI must name the app's package.
        assertTrue(app.lastIntent?.data.toString().contains("zenvetec.mirror.pro"))
        // Back on the main screen, whose resume asks again: the answered prompt stays away.
        assertTrue(app.top() is MainActivity)
    }

    @Test
    fun starsBelowThresholdOpenFeedbackWithRating() {
        launchWithPrompt()
        app.run("tap:star2")
        app.touch(R.id.button)
        val feedback = app.top() as FeedbackActivity
        // The chosen star count reaches FeedbackActivity's config as rating 2.
        assertEquals(2, feedback.config.rating)
    }

    @Test
    fun scopedRatingStorageKeepsItsPrefixOnFlagsWrittenTogether() {
        val storage = RatingPreferences("scope_").storage
        // Each key in the set is read back as true.
        storage.putAll(setOf("shown", "answered"))
        assertTrue(storage.getBoolean("shown", false) && storage.getBoolean("answered", false))
        // The bare key is absent from the app settings, so the prefix was applied even to keys
        // written together.
        assertFalse(ApplicationDelegateBase.getSettings().contains("shown"))
    }
}
