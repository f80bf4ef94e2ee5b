/*
 * Loads one app-open ad and shows it each time the app returns to the foreground, with an optional
 * static ad as a fallback. startAds must run first: it stores the configuration, hooks the process
 * lifecycle observer and the activity callbacks, and starts the first load. The activity callbacks
 * track the current started activity, and the process onStart hands that activity to
 * showAdIfAvailable when it implements AppOpenPolicy and agrees. Shared flags for loading and
 * showing, the load time and the last show time gate every load and show, and the ad callbacks
 * reset them and load the next ad after a dismissal or failure.
 */
package com.zenrolio.foundation.advertising.admob.appopen

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.debug.menu.DebugMenu
import app.lifecycle.ActivityCallbacks
import app.logging2.Logs
import ads.AdsAvailability
import app.usage.DurationRangeMs
import app.usage.DurationRanges
import app.usage.AdParameter
import app.usage.SimpleEvent
import appopen.AppOpenPolicy
import clock.MonotonicClock
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import logging.LogLevel
import logging.Logger2

@SuppressLint("StaticFieldLeak")
object AppOpenAdManager {

    /**
     * Null until startAds runs; requireConfiguration throws while it is null.
     */
    private var configuration: AppOpenAdConfiguration? = null
    private var appOpenStaticAd: AppOpenStaticAd? = null
    private val log = Logger2.create("AppOpenAdManager", LogLevel.Info)
    private const val DEBUG_MENU_DISABLE_FREQ_CAP = "DEBUG_MENU_DISABLE_FREQ_CAP_APPOPEN"
    /**
     * 4 h × 60 min × 60 s × 1000 = 14,400,000 ms; a loaded ad older than this counts as
     * unavailable.
     */
    private const val LOADED_AD_LIFESPAN_MS = 4 * 60 * 60 * 1000
    private var loadedAppOpenAd: AppOpenAd? = null
    /**
     * Wall-clock time of the last successful load, compared against LOADED_AD_LIFESPAN_MS.
     */
    private var loadTime: Long = 0
    /**
     * True from just before show until dismissal or failure; it blocks new shows and stops the
     * activity callbacks from replacing currentActivity.
     */
    private var isShowingAd = false
    /**
     * Prevents a second request while one is pending; it is cleared in both load callbacks and
     * when load throws.
     */
    private var isLoadingAd = false

    @JvmStatic
    var skipNextOpen = false

    /** Marks that no app-open ad is on screen any more. */
    @JvmStatic
    fun clearShowingFlag() {
        isShowingAd = false
    }

    /** The next app open shows no ad, e.g. after the user was sent to the app store. */
    @JvmStatic
    fun requestSkipNextOpen() {
        skipNextOpen = true
    }

    val settings = AppOpenAdManagerSettings()
    private var started = false
    private var currentActivity: Activity? = null

    var showCallback: ShowCallback? = null
    /**
     * Monotonic time of the last display, shared by the loaded and the static ad; zero means no
     * show yet, so the frequency cap does not apply.
     */
    private var adUnitShowTimestamps = 0L

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        // Called when the app comes to the foreground
        override fun onStart(owner: LifecycleOwner) {
            // Nothing is shown unless the activity callbacks recorded a started activity.
            val activity = currentActivity ?: return
            // Activities that do not implement AppOpenPolicy never trigger an ad.
            if (activity is AppOpenPolicy) {
                if (activity.shouldShowAppOpen()) {
                    showAdIfAvailable(activity)
                }
            }
        }

        override fun onCreate(owner: LifecycleOwner) {
        }
        override fun onResume(owner: LifecycleOwner) {
        }
        override fun onPause(owner: LifecycleOwner) {
        }
        override fun onStop(owner: LifecycleOwner) {
        }
        override fun onDestroy(owner: LifecycleOwner) {
        }
    }

    private val activityLifecycleCallbacks = object : ActivityCallbacks() {
        override fun onActivityStarted(activity: Activity) {
            // Keep the app's activity while an ad is being shown
            if (!isShowingAd) {
                currentActivity = activity
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (currentActivity == activity) {
                currentActivity = null
            }
        }
    }

    init {
        // Registers the debug entries when the object is first used.
        addDebugMenu()
    }

    private fun addDebugMenu() {
        DebugMenu.addText(
            DebugMenu.adsCategory, "Show AppOpen", ""
        ) { activity, _ ->
            if (testAppOpenEnabled()) {
                // The debug entry runs the same checks as a real foreground start, including the
                // skip flag and the frequency cap.
                showAdIfAvailable(activity)
            } else {
                val application = ApplicationDelegateBase.getInstance()
                // Posted to the main looper so that the toast is made on the UI thread.
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(application, "Please enable test AppOpen Ads first", Toast.LENGTH_SHORT).show()
                }
            }
        }
        DebugMenu.addSwitch(
            DebugMenu.adsCategory,
            "Disable frequency cap for AppOpen",
            key = DEBUG_MENU_DISABLE_FREQ_CAP,
            changeListener = null
        )
    }

    private fun isAdAvailable(): Boolean {
        val wasLoadTimeLessThanNHoursAgo = System.currentTimeMillis() - loadTime < LOADED_AD_LIFESPAN_MS
        return loadedAppOpenAd != null && wasLoadTimeLessThanNHoursAgo
    }

    private fun loadAd() {
        // Skips when a request is pending or a fresh ad is cached; a stale ad is dropped below
        // before the reload.
        if (isLoadingAd || isAdAvailable()) return
        if (!shouldShowAds()) return
        isLoadingAd = true
        loadedAppOpenAd = null

        // With debug test ads on, a fixed test unit id replaces the configured one.
        val adUnitId = if (testAppOpenEnabled()) "ca-app-pub-3940256099942544/9257395921" else {
            requireConfiguration().adUnitId
        }

        val adRequest = AdRequest.Builder(adUnitId).build()
        val loadCallback = object : AdLoadCallback<AppOpenAd> {
            override fun onAdLoaded(ad: AppOpenAd) {
                isLoadingAd = false
                loadedAppOpenAd = ad
                loadTime = System.currentTimeMillis()
                Logs.logMessage("AppOpenAdsLoad")
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                isLoadingAd = false
                Logs.logMessage("AppOpenAdsFail")
            }

        }
        // If load throws synchronously, the flag is reset so that a later call can request again.
        try {
            AppOpenAd.load(adRequest, loadCallback)
        } catch (e: Throwable) {
            Logs.logError("RD-2595", e)
            isLoadingAd = false
        }
        Logs.logMessage("AppOpenAdsRequest")
    }

    private fun requireConfiguration(): AppOpenAdConfiguration {
        return configuration ?: throw RuntimeException("No configuration provided")
    }

    private fun shouldFailBecauseOfFreqCap(): Boolean {
        // The debug switch bypasses the cap only while the debug menu is unlocked.
        if (DebugMenu.isUnlocked && ApplicationDelegateBase.getSettings().getBoolean(DEBUG_MENU_DISABLE_FREQ_CAP, false)) return false
        if (adUnitShowTimestamps != 0L) {
            // Example: with a 60 s cap and a last show 45,700 ms ago, 45700 / 1000 = 45 s, and 45
            // < 60, so the show is refused with 15 s left.
            val secondsAfterLastShow =
                (MonotonicClock.nowMillis() - adUnitShowTimestamps) / 1000L
            if (secondsAfterLastShow < requireConfiguration().frequencyCapSeconds) {
                val reachedCap =
                    requireConfiguration().frequencyCapSeconds - secondsAfterLastShow
                if (DebugMenu.isUnlocked && DebugMenu.isTestAppOpenAds == true) {
                    val message = "Frequency cap, wait another $reachedCap seconds"
                    val application = ApplicationDelegateBase.getInstance()
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
                    }
                }
                log.warning(reachedCap, "Not showing AppOpen Ad, frequency cap reached, wait another %d seconds")
                return true
            }
        }
        return false
    }

    private fun shouldShowAds(): Boolean = AdsAvailability.isAvailable()

    private fun showAdIfAvailable(activity: Activity) {
        // A pending skip is used up only when no ad is on screen, and before the availability
        // checks, so one foreground start is skipped even when no ad could show.
        if (isShowingAd) return
        if (skipNextOpen) {
            skipNextOpen = false
            return
        }
        if (!shouldShowAds()) return
        // With no fresh ad cached, a load starts for a later foreground and the static ad is tried
        // now.
        if (!isAdAvailable()) {
            loadAd()
            showStaticAdIfAvailable(activity)
            return
        }
        val loadedAd = loadedAppOpenAd ?: return

        if (shouldFailBecauseOfFreqCap()) return

        val appOpenCallback = object : AppOpenAdEventCallback {
            private var appOpenClicked = false
            private var displayTime = 0L

            override fun onAdShowedFullScreenContent() {
                // The cap timestamp and the persisted count update only once the ad actually
                // appears, not when show is called.
                adUnitShowTimestamps = MonotonicClock.nowMillis()
                displayTime = System.currentTimeMillis()
                settings.notifyAppOpenShown()
            }

            override fun onAdDismissedFullScreenContent() {
                loadedAppOpenAd = null
                isShowingAd = false

                loadAd()
                // Clicks suppress the continue-to-app event, so it reports only users who return
                // straight from the ad.
                if (appOpenClicked) return

                val delta = System.currentTimeMillis() - displayTime
                // The elapsed display time is turned into a range label by DurationRanges, using
                // DurationRangeMs.
                val timeRange = DurationRanges.labelFor(delta, DurationRangeMs::class.java)
                Logs.dispatchEvent(SimpleEvent("AppOpenAdsContinueToApp", AdParameter(timeRange, "timeRange")))
            }

            override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                loadedAppOpenAd = null
                isShowingAd = false
                loadAd()
            }

            override fun onAdClicked() {
                appOpenClicked = true
                Logs.logMessage("AppOpenAdsClick")
            }

        }
        loadedAd.setAdEventCallback(appOpenCallback)
        // Set before show so that onActivityStarted for the ad's own activity does not replace
        // currentActivity.
        isShowingAd = true
        loadedAd.show(activity)
        showCallback?.onAdsShow()
        Logs.logMessage("AppOpenAdsDisplay")
    }

    private fun showStaticAdIfAvailable(
        activity: Activity,
    ) {
        // Static ads are skipped in landscape on API 26.
        if (
            activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
            Build.VERSION.SDK_INT == Build.VERSION_CODES.O
        ) return
        val ad = appOpenStaticAd ?: return
        if (ad.shouldShow()) {
            if (shouldFailBecauseOfFreqCap()) return
            // show returns whether the static ad was displayed; the lambda passed to it clears
            // isShowingAd when AppOpenStaticAd invokes it.
            if (ad.show(activity) { isShowingAd = false }) {
                isShowingAd = true
                // Unlike the loaded ad, the static ad sets the cap timestamp as soon as show
                // succeeds.
                adUnitShowTimestamps = MonotonicClock.nowMillis()
                showCallback?.onAdsShow()
            } else {
                if (testAppOpenEnabled()) {
                    val application = ApplicationDelegateBase.getInstance()
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(application, "No AppOpen available to show", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else {
            if (testAppOpenEnabled()) {
                val application = ApplicationDelegateBase.getInstance()
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(application, "No AppOpen available to show", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    @JvmStatic
    fun startAds(
        configuration: AppOpenAdConfiguration,
        appOpenStaticAd: AppOpenStaticAd? = null
    ) {
        // Repeat calls are ignored until stopAds resets started, so the first call's configuration
        // and static ad stay in effect.
        if (started) return
        started = true
        this.configuration = configuration
        this.appOpenStaticAd = appOpenStaticAd
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        ApplicationDelegateBase.getInstance().registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        loadAd()
    }

    @JvmStatic
    fun stopAds() {
        started = false
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        ApplicationDelegateBase.getInstance().unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
        // Dropping the cached ad forces a fresh load on the next startAds; the configuration is
        // kept.
        loadedAppOpenAd = null
    }

    private fun testAppOpenEnabled(): Boolean {
        return DebugMenu.isUnlocked && DebugMenu.isTestAppOpenAds == true
    }

    /**
     * Notified right after a loaded or static ad is asked to show.
     */
    interface ShowCallback {
        fun onAdsShow()
    }
}
