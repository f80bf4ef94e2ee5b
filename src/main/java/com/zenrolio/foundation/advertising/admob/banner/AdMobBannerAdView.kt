/*
 * Wraps an AdMob banner in a FrameLayout that keeps its identity across reloads, and keeps the
 * banner refreshed. start triggers the first load, and each load result, success or failure,
 * schedules the next load after the refresh interval while autoRefresh is on and the view is not
 * paused. pause cancels pending loads and records how long the current ad has shown, and resume
 * uses that figure to wait out only the remaining time. A connectivity callback, registered at
 * construction and removed in destroy, reloads at once when a network appears and the last ad is
 * older than the interval. loadRequestStarted keeps requests from overlapping.
 */
package com.zenrolio.foundation.advertising.admob.banner

import android.app.Activity
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import animation.isNetworkAvailable
import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import app.logging2.Logs
import ads.config.AdContainerListener
import ads.AdStatus
import ads.config.BannerAdEvents
import ads.config.BannerAdView
import app.debug.menu.DebugMenu
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource

internal class AdMobBannerAdView(
    private val context: Activity,
    private val adUnitId: String,
    private val autoRefresh: Boolean,
    width: Int,
) : BannerAdView {

    /**
     * This container is what getView returns, so callers can hold on to it while each new ad's
     * view is swapped inside it.
     */
    private val adViewContainer = FrameLayout(context)
    private var currentAd: BannerAd? = null

    private var adDisplayDuration: Duration = Duration.ZERO
    /**
     * The same interval is used both to schedule reloads and to decide whether an ad is stale.
     */
    private val adRefreshInterval = 30.seconds
    /**
     * Load results are posted to this handler as well as delayed reloads. Cancelling with a null
     * token therefore also drops any result that has been posted but has not run yet.
     */
    private val refreshHandler = Handler(Looper.getMainLooper())

    /**
     * Marks the moment of the last successful load and stays null until the first ad arrives. The
     * network and pause logic read it to measure the ad's age.
     */
    var lastLoadedAdTimeMark: TimeSource.Monotonic.ValueTimeMark? = null
    private var isStarted = false
    override var listener: AdContainerListener? = null
    var isPaused: Boolean = false

    /**
     * Set just before BannerAd.load and cleared in both load callbacks, so every path out of a
     * request unblocks internalStart.
     */
    var loadRequestStarted = false // Tracks if an ad is being loaded.


    private fun cancelScheduledAdRefresh() {
        refreshHandler.removeCallbacksAndMessages(null)
    }

    private val adLoadCallback = object : AdLoadCallback<BannerAd> {

        override fun onAdFailedToLoad(adError: LoadAdError) {
            // Results are posted to the main looper because they touch views and the state shared
            // with the other methods.
            refreshHandler.post {
                listener?.let {
                    val container = (it as AdContainerListener).container
                    Logs.dispatchEvent(BannerAdEvents.bannerAdsFailEvent)
                    container.statusView?.setStatus(AdStatus.FAILED, null)
                }
                loadRequestStarted = false
                if (autoRefresh && !isPaused) {
                    scheduleAdRefresh(adRefreshInterval)
                }
            }
        }

        override fun onAdLoaded(ad: BannerAd) {
            refreshHandler.post {
                listener?.let {
                    val providerName = getLoadedAdProviderName(ad)
                    BannerAdContainer.showAd((it as AdContainerListener).container, providerName)
                }
                lastLoadedAdTimeMark = TimeSource.Monotonic.markNow()

                loadRequestStarted = false

                if (autoRefresh && !isPaused) {
                    scheduleAdRefresh(adRefreshInterval)
                }
                // The old ad is removed and destroyed only once a replacement has arrived, so the
                // previous banner stays visible while a reload is running.
                adViewContainer.removeAllViews()
                currentAd?.destroy()
                currentAd = ad
                adViewContainer.addView(
                    ad.getView(context),
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }
    }

    private fun createAdRequest(): BannerAdRequest {
        // adSize was fixed in init, so every request, reloads included, uses the size computed at
        // construction.
        return BannerAdRequest.Builder(getAdUnitId(), adSize).build()
    }

    /**
     * The nullable debug flag is compared with true, so a null value falls back to the configured
     * ad unit.
     */
    private fun getAdUnitId(): String =
        if (DebugMenu.isTestBannerAds == true) {
            "ca-app-pub-3940256099942544/6300978111"
        } else {
            adUnitId
        }

    private val networkCallback = object :
        ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            val handler = Handler(Looper.getMainLooper())
            // The network callback does not arrive on the main thread, so the checks are posted
            // there to run on the same thread as the rest of the state changes.
            handler.post { this@AdMobBannerAdView.onConnectionBecomeAvailable() }
        }
    }

    private val adSize: AdSize

    init {
        val rawDpWidth = width / Resources.getSystem().displayMetrics.density
        val dpWidth = rawDpWidth.roundToInt()
        adSize =
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, dpWidth)

        // Registration has to come after adLoadCallback and networkCallback are initialised, which
        // is why those properties are declared above this block.
        registerNetworkCallback()
    }

    /**
     * A reload starts only if start has run, no request is in flight and the ad is stale. An ad
     * loaded 12 s ago is left to the pending timer, while one loaded 45 s ago triggers an
     * immediate load.
     */
    private fun onConnectionBecomeAvailable() {
        if (!isStarted) {
            return
        }
        if (loadRequestStarted) {
            return
        }
        val displayDuration = lastLoadedAdTimeMark?.elapsedNow()
        if (displayDuration != null && displayDuration <= adRefreshInterval) {
            return
        }
        scheduleAdRefresh(Duration.ZERO)
    }

    /**
     * Returns the last segment of the mediation adapter class name, so "x.y.FooAdapter" becomes
     * "FooAdapter" and "all_ads" maps to "HuaweiAdapter". A null name, or one with no dot, gives
     * "AdMobAdapter".
     */
    fun getLoadedAdProviderName(ad: BannerAd): String {
        val info = ad.responseInfo
        var className: String? = null
        if (info.mediationAdapterClassName != null) {
            className = info.mediationAdapterClassName
            if (className == null) {
                return "AdMobAdapter"
            }

            if (className.indexOf('.') != -1) {
                className = className.substring(className.lastIndexOf('.') + 1)
                return if ("all_ads" == className) {
                    "HuaweiAdapter"
                } else className
            }
        }
        return "AdMobAdapter"
    }

    private fun internalStart() {
        if (isPaused) {
            return
        }

        // if not paused then the refresh handler will refresh loaded ad.
        if (loadRequestStarted) {
            return
        }

        // The flag is set before load is called, so any call that comes back in before a result
        // arrives returns early.
        loadRequestStarted = true

        val request = createAdRequest()
        BannerAd.load(request, adLoadCallback)

        listener?.let {
            val container = (it as AdContainerListener).container
            Logs.dispatchEvent(BannerAdEvents.bannerAdsRequestEvent)

            // The load start time and the in-house flag are recorded only until firstLoadLogged is
            // set.
            if (!BannerAdContainer.firstLoadLogged) {
                BannerAdContainer.loadStartTime = System.currentTimeMillis()
                BannerAdContainer.inHouseEnabled = isNetworkAvailable()
            }
            container.statusView?.setStatus(AdStatus.REQUESTING, null)
        }
    }

    private fun registerNetworkCallback() {
        val connectivityManager = checkNotNull(
            ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        ) {
            "The service ${ConnectivityManager::class.java.simpleName} could not be retrieved."
        }
        try {
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                networkCallback
            )
        } catch (e: SecurityException) {
            // A SecurityException is logged rather than thrown. The view still works, only without
            // reloads on reconnect.
            Logs.logError("RD-1423", e)
        }
    }

    private fun scheduleAdRefresh(delay: Duration) {
        // Pending reloads are cancelled first so at most one stays queued. A zero delay loads
        // synchronously instead of posting.
        cancelScheduledAdRefresh()

        if (delay == Duration.ZERO) {
            internalStart()
        } else {
            refreshHandler.postDelayed({ internalStart() }, delay.inWholeMilliseconds)
        }
    }

    private fun unregisterNetworkCallback() {
        val connectivityManager = checkNotNull(
            ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        ) {
            "The service ${ConnectivityManager::class.java.simpleName} could not be retrieved."
        }
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: SecurityException) {
            Logs.logError("RD-1423", e)
        }
    }

    override fun destroy() {
        // The network callback is removed first so it cannot trigger a load while the ad is being
        // torn down.
        unregisterNetworkCallback()
        adViewContainer.removeAllViews()
        currentAd?.destroy()
        currentAd = null
        cancelScheduledAdRefresh()
    }

    override fun getView(): View {
        return adViewContainer
    }

    override fun pause() {
        isPaused = true
        cancelScheduledAdRefresh()
        // Records the current ad's age, for example 12 s. This becomes zero when no ad has loaded
        // yet.
        adDisplayDuration = lastLoadedAdTimeMark?.elapsedNow() ?: Duration.ZERO
    }

    override fun resume() {
        isPaused = false

        if (!autoRefresh) {
            return
        }

        if (loadRequestStarted) {
            return
        }

        // For example, 12 s displayed gives a reload in 18 s, while 40 s gives an immediate
        // reload.
        if (adDisplayDuration == Duration.ZERO) {
            // No ad was previously loaded, so a refresh is needed.
            scheduleAdRefresh(Duration.ZERO)
        } else if (adDisplayDuration < adRefreshInterval) {
            // Ad was displayed for less than refresh interval, schedule a refresh with the remaining time.
            scheduleAdRefresh(adRefreshInterval - adDisplayDuration)
        } else {
            // Ad was displayed for longer than the refresh interval, refresh immediately.
            scheduleAdRefresh(Duration.ZERO)
        }
    }

    override fun start() {
        // Repeated calls do nothing. Later loads come from timers, resume or the network callback.
        if (isStarted) {
            return
        }
        isStarted = true
        internalStart()
    }
}
