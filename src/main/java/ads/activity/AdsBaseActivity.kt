/*
 * Shows a banner ad in the screen's ads_container frame and starts the ad providers once per
 * process, after the consent flow is dismissed. onContentReady asks for consent, and its dismissal
 * calls initializeAds. The first caller hands the pending provider initializers to a coroutine.
 * Later callers queue their callback in the companion's waitingCallbacks until providersReady is
 * set. Each callback sets adsEnabled, rebuilds the banner through refreshContent so it follows the
 * lifecycle, and then calls setupAds. For ad-free users the container is hidden and no providers
 * are started.
 */
package ads.activity

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import ads.AdsAvailability
import ads.config.BannerAdContainerConfiguration
import ads.config.BannerAdFactory
import ads.config.BannerViewFactories
import ads.config.BannerViewFactory
import ads.support.initializeProviders
import ads.support.ProviderRegistry
import app.ads.unit.AdFreeActivity
import locator.ServiceLocator
import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer
import com.zenrolio.foundation.applicationmanagement.market.Product
import consent.ConsentManager
import consent.DismissCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import zenvetec.mirror.pro.R
import com.zenrolio.foundation.android.ApplicationDelegateBase
import java.util.LinkedList
import kotlin.properties.Delegates

abstract class AdsBaseActivity : AdFreeActivity {

    protected abstract val adsConfig: BannerAdFactory

    /** Paid users (nothing left to buy against ads) see no ads. */
    override fun isAdFree(): Boolean = !AdsAvailability.isAvailable()

    open val adLayout: BannerViewFactory
        get() = BannerViewFactories.EMPTY_FACTORY

    private val consentController = ConsentManager(this)

    /**
     * Any assignment, even of the same value, calls initializeAds; while this is false,
     * initializeAds does nothing.
     */
    private var readyToInitialize: Boolean by Delegates.observable(true) { _, _, _ ->
        initializeAds()
    }

    /**
     * Becomes true only in the provider-ready callback; refreshContent starts banner loading only
     * once it is true.
     */
    protected var adsEnabled = false

    constructor() : super()
    constructor(layoutResId: Int) : super(layoutResId)

    protected lateinit var adsViewContainer: FrameLayout

    /**
     * The banner currently inside adsViewContainer, or null once it has been released or removed.
     */
    private var bannerAdContainer: BannerAdContainer? = null

    private val bannerConfig =
        BannerAdContainerConfiguration()

    override fun refreshContent() {
        // Looked up on every refresh, so releaseBannerAd and onAdsRemoved must check isInitialized
        // before touching it.
        adsViewContainer = findViewById(R.id.ads_container)

        if (isAdFree) {
            adsViewContainer.visibility = View.GONE
        } else {
            adsViewContainer.visibility = View.VISIBLE
            // Drops any previous banner first, so the frame never holds more than one container.
            adsViewContainer.removeAllViews()
            bannerAdContainer = null

            val container = BannerAdContainer(
                this,
                adsConfig,
                adLayout,
                bannerConfig
            )
            bannerAdContainer = container
            adsViewContainer.addView(container)
            // Once the providers are initialized, the container loads its banner as soon as it is
            // attached and its lifecycle has started.
            if (adsEnabled) {
                container.observeLifecycle()
            }
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the banner.
            adsViewContainer.updateLayoutParams {
                width = -1
                height = -2
            }
        }
    }

    override fun onProductUpdated(product: Product) {
        initializeAds()
    }

    private fun initializeAds() {
        if (readyToInitialize) {
            if (isAdFree) {
                return
            }

            val initializationCallback = Runnable {
                adsEnabled = true
                releaseBannerAd()
                // refreshContent right after makes it visible again with a new,
                // lifecycle-observing banner.
                adsViewContainer.visibility = View.GONE
                refreshContent()
                setupAds()
            }

            // Providers are started only once; later callers get the callback on the UI thread once
            // the providers are ready
            if (ProviderRegistry.initialized) {
                // The check and the add share the lock used by startCallback's drain, so a
                // callback can't be queued after the list was emptied and then never run.
                synchronized(waitingCallbacks) {
                    if (!providersReady) {
                        waitingCallbacks.add(Runnable { runOnUiThread { initializationCallback.run() } })
                        return
                    }
                }
                runOnUiThread { initializationCallback.run() }
            } else {
                // Set before the coroutine starts, so a second call made while providers are still
                // starting takes the queueing branch instead of starting them again.
                ProviderRegistry.initialized = true
                val startCallback = Runnable {
                    // Marks ready and empties the queue under the lock, then runs the callbacks
                    // outside it.
                    val waiting = synchronized(waitingCallbacks) {
                        providersReady = true
                        waitingCallbacks.toList().also { waitingCallbacks.clear() }
                    }
                    initializationCallback.run()
                    waiting.forEach { it.run() }
                }
                synchronized(ProviderRegistry.INSTANCE) {
                    val usageLogger = ServiceLocator.get().logger
                    // Takes the initializers registered so far and leaves an empty list, so the
                    // same ones are not handed over twice.
                    val pendingProviders = ProviderRegistry.initializers.toList()
                    ProviderRegistry.initializers = LinkedList()
                    GlobalScope.launch {
                        initializeProviders(pendingProviders, usageLogger, this@AdsBaseActivity, startCallback)
                    }
                }
            }
        }
    }

    /** Called by the screen once its content is set up: the consent flow, and after it the ads, start. */
    fun onContentReady() {
        requestConsentAndShowAdsIfAllowed()
    }

    fun requestConsentAndShowAdsIfAllowed(callback: DismissCallback? = null) {
        // Only the first request per activity instance runs the flow; later ones just report
        // dismissal to their callback.
        if (consentRequested) return callback?.onDismissed() ?: Unit

        consentRequested = true
        val dismissCallback = DismissCallback {
            initializeAds()
            callback?.onDismissed()
        }
        ApplicationDelegateBase.getSettings().putBoolean("new_google_consent", true)
        // If a consent session already started, the form is skipped and ads are initialized
        // straight away.
        if (consentController.sessionStarted) {
            dismissCallback.onDismissed()
            return
        }

        consentController.sessionStarted = true
        consentController.requestConsent(dismissCallback, true)
    }

    /** Runs once the ad providers are initialized; subclasses set up their full-screen ads. */
    open fun setupAds() {}

    /** Stops the ads of this screen; called when it is destroyed. */
    open fun releaseAds() {
        releaseBannerAd()
    }

    /** Removing the container from the window destroys its banner. */
    protected open fun releaseBannerAd() {
        // Guards calls made before refreshContent ever ran, for example releaseAds on an early
        // destroy.
        if (::adsViewContainer.isInitialized) {
            adsViewContainer.removeAllViews()
        }
        bannerAdContainer = null
    }

    private var consentRequested = false

    /**
     * Unlike refreshContent, this hides the frame and builds no new banner.
     */
    override fun onAdsRemoved() {
        bannerAdContainer = null

        if (::adsViewContainer.isInitialized) {
            adsViewContainer.removeAllViews()
            adsViewContainer.visibility = View.GONE
        }
    }

    /**
     * Shared by all activity instances in the process; both fields are read and written under the
     * waitingCallbacks lock.
     */
    private companion object {
        private val waitingCallbacks = mutableListOf<Runnable>()
        private var providersReady = false
    }
}
