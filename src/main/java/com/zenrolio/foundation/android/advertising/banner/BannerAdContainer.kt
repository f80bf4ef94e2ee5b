/*
 * Hosts a banner ad inside a FrameLayout whose height is forced to the ad height plus an optional
 * separator line. Construction adds the separator, adds a debug status view when the debug menu is
 * unlocked, and adds an in-house placeholder that fades in at once. Once the container is
 * attached, observeLifecycle waits for the view tree lifecycle to reach started, then creates the
 * network banner hidden. showAd, reached through the companion wrappers, reveals the banner and
 * removes the placeholder, but only after the placeholder has been visible for four seconds.
 * Detaching drops the observer and destroys the banner, while companion fields carry first-load
 * timing across all containers.
 */
package com.zenrolio.foundation.android.advertising.banner

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import ads.config.AdDebugView
import ads.AdStatus
import ads.config.BannerAdView
import ads.config.BannerAdContainerConfiguration
import ads.config.BannerAdFactory
import ads.config.AdContainerListener
import ads.config.BannerAdShowTask
import ads.config.BannerViewFactories
import ads.config.BannerViewFactory
import ads.SeparatorPosition
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.withStarted
import app.debug.menu.DebugMenu
import kotlinx.coroutines.launch
import app.logging2.Logs
import zenvetec.mirror.pro.R
import app.usage.AdParameter
import app.usage.DurationRangeMs
import app.usage.DurationRanges
import app.usage.SimpleEvent
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource

class BannerAdContainer @JvmOverloads constructor(
    private val activity: Activity,
    private val bannerConfiguration: BannerAdFactory,
    inHouseConfiguration: BannerViewFactory = BannerViewFactories.EMPTY_FACTORY,
    private val containerConfiguration: BannerAdContainerConfiguration =
        BannerAdContainerConfiguration()
) : FrameLayout(activity) {

    /**
     * Placeholder shown until the first ad is displayed; it is null once removed, or when the
     * factory returned no view.
     */
    private var inHouseView: View? = null
    private var adView: BannerAdView? = null
    /**
     * Time the placeholder appeared, which showAd compares with minDisplayDuration; it is only set
     * when a placeholder is actually added.
     */
    private var shownAt: TimeSource.Monotonic.ValueTimeMark? = null
    /**
     * Set from the view tree owner on attach and cleared on detach; observeLifecycle does nothing
     * while it is null.
     */
    var lifecycle: Lifecycle? = null
    var statusView: AdDebugView? = null
    private val minDisplayDuration = 4.seconds

    init {
        setBackgroundColor(containerConfiguration.backgroundColor)

        val separatorPosition = containerConfiguration.separatorPosition
        val separatorHeight = containerConfiguration.separatorHeightPx

        // A zero separator height adds no separator view, yet onMeasure and the margins below
        // still add separatorHeightPx.
        if (separatorHeight > 0) {
            val separatorView = View(context)
            separatorView.setBackgroundColor(containerConfiguration.separatorColor)
            val separatorViewParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                separatorHeight
            )
            separatorViewParams.gravity = when (separatorPosition) {
                SeparatorPosition.TOP -> Gravity.TOP
                SeparatorPosition.BOTTOM -> Gravity.BOTTOM
            }
            addView(separatorView, separatorViewParams)
        }

        if (DebugMenu.isUnlocked) {
            statusView = AdDebugView(context)
            addView(statusView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

        // The cast holds because the constructor passes activity to FrameLayout, so context is
        // that Activity.
        inHouseView = inHouseConfiguration.createView(context as Activity, this).also {
            if (it != null) {
                val fillParent = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

                // The margin keeps the placeholder off the separator strip on whichever edge the
                // separator sits.
                when (separatorPosition) {
                    SeparatorPosition.TOP -> fillParent.topMargin = separatorHeight
                    SeparatorPosition.BOTTOM -> fillParent.bottomMargin = separatorHeight
                }

                // Index 0 puts the placeholder beneath the separator and the debug view in drawing
                // order.
                addView(it, 0, fillParent)
                it.startAnimation(
                    AnimationUtils.loadAnimation(context, R.anim.in_house_fade_in)
                )
                statusView?.setStatus(AdStatus.SHOWING, "InHouse")
                shownAt = TimeSource.Monotonic.markNow()
            }
        }
    }

    /**
     * May be called before or after attachment. If the container is not attached yet, a one-shot
     * listener removes itself on attach and retries; by then onAttachedToWindow has already run
     * and set lifecycle.
     */
    fun observeLifecycle() {
        if (!isAttachedToWindow) {
            addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {
                        view.removeOnAttachStateChangeListener(this)
                        observeLifecycle()
                    }

                    override fun onViewDetachedFromWindow(view: View) = Unit
                })
            return
        }

        // With no lifecycle owner in the view tree, the banner is never created.
        val currentLifecycle = lifecycle ?: return

        runWhenStarted(currentLifecycle) { initBannerAd() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycle = findViewTreeLifecycleOwner()?.lifecycle
        lifecycle?.addObserver(lifecycleObserver)
    }

    /**
     * The listener is cleared before destroy so the banner no longer holds adListener, which
     * references this container.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycle?.removeObserver(lifecycleObserver)
        lifecycle = null
        inHouseView = null
        adView?.listener = null
        adView?.destroy()
        adView = null
    }

    /**
     * The parent's height spec is ignored: with an ad height of 50 px and a 2 px separator, the
     * container is measured at exactly 52 px for any width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = bannerConfiguration.getAdHeight(
            context,
            width
        ) + containerConfiguration.separatorHeightPx

        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    /**
     * Pause and resume are forwarded to the current banner. Pausing also sets the shared
     * firstLoadLogged flag, so a first-load time is reported only when a banner shows before any
     * pause.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {

        override fun onPause(owner: LifecycleOwner) {
            adView?.pause()
            firstLoadLogged = true
        }

        override fun onResume(owner: LifecycleOwner) {
            adView?.resume()
        }
    }

    private val adListener = AdContainerListener(this)

    /**
     * Creates the network banner at the container's measuredWidth, so it relies on a measure pass
     * having run. If the factory returns null, adView becomes null and the placeholder stays.
     */
    private fun initBannerAd() {
        val banner = bannerConfiguration.createBannerAdView(
            this.activity,
            measuredWidth
        )
        adView = banner
        banner?.apply {
            listener = adListener

            val adContainerView = getView()
            // The banner is added above the placeholder in child order, so it stays invisible
            // until showAd reveals it.
            adContainerView.visibility = View.INVISIBLE

            val height = bannerConfiguration.getAdHeight(context, measuredWidth)
            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, height)
            layoutParams.gravity = Gravity.TOP

            when (containerConfiguration.separatorPosition) {
                SeparatorPosition.TOP -> layoutParams.topMargin = containerConfiguration.separatorHeightPx
                SeparatorPosition.BOTTOM -> layoutParams.bottomMargin = containerConfiguration.separatorHeightPx
            }

            this@BannerAdContainer.addView(adContainerView, layoutParams)
            start()

            // Keeps the debug status above the newly added banner.
            statusView?.bringToFront()
        }
    }

    /**
     * If the placeholder has been up for less than minDisplayDuration, the call is deferred and
     * returns without logging. For example, a placeholder shown 1.5 s ago gives a 2500 ms
     * postDelayed of BannerAdShowTask with the same provider.
     */
    private fun showAd(provider: String) {
        // Local copies let the mutable nullable fields smart-cast.
        val inHouseView = inHouseView
        val shownAt = shownAt
        if (inHouseView != null && shownAt != null) {
            val elapsedSinceShown = shownAt.elapsedNow()
            if (elapsedSinceShown < minDisplayDuration) {
                val delay = (minDisplayDuration - elapsedSinceShown).inWholeMilliseconds
                postDelayed(BannerAdShowTask(this, provider), delay)
                statusView?.setStatus(AdStatus.SHOWING, "InHouse, delayed $provider")
                return
            }

            removeView(inHouseView)
            this.inHouseView = null
        }

        val adContainerView = adView?.getView()
        if (adContainerView != null && adContainerView.visibility != View.VISIBLE) {
            adContainerView.visibility = View.VISIBLE
        }

        // Every call that gets past the delay logs both the load and the display events.
        Logs.dispatchEvent(SimpleEvent("BannerAdsLoad", AdParameter(provider, "provider")))
        Logs.dispatchEvent(SimpleEvent("BannerAdsDisplay", AdParameter(provider, "provider")))

        // The flag is shared by all containers, so only the first banner shown in the process
        // reports its time, measured from loadStartTime, together with inHouseEnabled.
        if (!firstLoadLogged) {
            firstLoadLogged = true
            val loadTime = (System.currentTimeMillis() - loadStartTime)
            Logs.dispatchEvent(
                SimpleEvent(
                    "FirstBannerAdsLoadTime",
                    AdParameter(DurationRanges.labelFor(loadTime, DurationRangeMs::class.java), "timeRange"),
                    AdParameter(loadTime, "time"),
                    AdParameter(inHouseEnabled, "enabled")
                )
            )
        }

        statusView?.setStatus(AdStatus.SHOWING, provider)
    }

    companion object {

        /**
         * Reported as "enabled" with the first banner ad load time
         */
        @JvmField
        var inHouseEnabled: Boolean = false

        /**
         * Start time for measuring the time to the first banner ad
         */
        @JvmField
        var loadStartTime: Long = 0

        /**
         * A global flag for logging the first ad load time
         */
        @JvmField
        var firstLoadLogged: Boolean = false

        /** Runs [block] once [lifecycle] is at least started; dropped if it is destroyed first. */
        @JvmStatic
        fun runWhenStarted(lifecycle: Lifecycle, block: () -> Unit) {
            lifecycle.coroutineScope.launch { lifecycle.withStarted { block() } }
        }

        /**
         * Public static entry points into the private initBannerAd and showAd, so code outside the
         * class can trigger them.
         */
        @JvmStatic
        fun initBannerAd(container: BannerAdContainer) = with(container) {
            initBannerAd()
        }

        @JvmStatic
        fun showAd(container: BannerAdContainer, provider: String) = with(container) {
            showAd(provider)
        }
    }
}
