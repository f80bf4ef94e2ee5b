package ads.config

import android.view.View

/**
 * A banner made by a BannerAdFactory; the container starts, pauses, resumes and destroys it and
 * hears of its loads through the listener.
 */
interface BannerAdView {
    var listener: AdContainerListener?

    fun start()

    fun pause()

    fun resume()

    fun destroy()

    fun getView(): View
}
