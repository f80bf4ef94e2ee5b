// Stand-in for the ads SDK's banner API (com.google.android.libraries.ads.mobile.sdk.banner), not
// served here: a loaded banner's view is a plain grey box marked "Ad" of the requested size; a tap
// on it reports a click.
package com.google.android.libraries.ads.mobile.sdk.banner

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.google.android.libraries.ads.mobile.sdk.common.loadAd

/** Width and height in dp. */
class AdSize(val width: Int, val height: Int) {
    companion object {
        /** Anchored banners are 50 dp high, 90 dp from tablet width (728 dp) up. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, if (width >= 728) 90 else 50)
    }
}

class BannerAdRequest(adUnitId: String, val adSize: AdSize) : AdRequest(adUnitId) {
    class Builder(private val adUnitId: String, private val adSize: AdSize) {
        fun build() = BannerAdRequest(adUnitId, adSize)
    }
}

interface BannerAdEventCallback : AdEventCallback

class BannerAd private constructor(private val adSize: AdSize) {
    private var eventCallback: BannerAdEventCallback? = null
    val responseInfo = ResponseInfo(null)

    fun setAdEventCallback(callback: BannerAdEventCallback?) {
        eventCallback = callback
    }

    /** A destroyed banner reports no more events. */
    fun destroy() {
        eventCallback = null
    }

    fun getView(activity: Activity): View {
        val view = TextView(activity)
        val density = activity.resources.displayMetrics.density
        view.text = "Ad"
        view.gravity = Gravity.CENTER
        view.setBackgroundColor(Color.LTGRAY)
        view.minimumHeight = (adSize.height * density).toInt()
        view.setOnClickListener { eventCallback?.onAdClicked() }
        return view
    }

    companion object {
        @JvmStatic
        fun load(request: BannerAdRequest, callback: AdLoadCallback<BannerAd>) =
            loadAd(request.adUnitId, callback) { BannerAd(request.adSize) }
    }
}
