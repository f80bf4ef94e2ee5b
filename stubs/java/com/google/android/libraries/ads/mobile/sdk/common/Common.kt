// Stand-in for the ads SDK's common API (com.google.android.libraries.ads.mobile.sdk.common), which
// is not served here: requests, load callbacks, errors and response info, with the members the app
// calls. A load answers on the main thread after a post; with -Dmirror.ads.fail=true every load
// fails with "no fill". A full-screen ad is a plain full-screen dialog marked "Ad" with a close button.
package com.google.android.libraries.ads.mobile.sdk.common

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

open class AdRequest(val adUnitId: String) {
    class Builder(private val adUnitId: String) {
        fun build() = AdRequest(adUnitId)
    }
}

interface AdLoadCallback<T> {
    fun onAdLoaded(ad: T) {}
    fun onAdFailedToLoad(adError: LoadAdError) {}
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

class FullScreenContentError(code: Int, message: String) : AdError(code, message)

/** No mediation runs in the stand-in, so there is no adapter class name. */
class ResponseInfo(val mediationAdapterClassName: String?)

/** Events of a shown ad. */
interface AdEventCallback {
    fun onAdClicked() {}
    fun onAdShowedFullScreenContent() {}
    fun onAdDismissedFullScreenContent() {}
    fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {}
}

/** Loads fail when the system property mirror.ads.fail is "true". */
internal fun <T> loadAd(adUnitId: String, callback: AdLoadCallback<T>, create: () -> T) {
    Handler(Looper.getMainLooper()).post {
        if (System.getProperty("mirror.ads.fail") == "true") {
            callback.onAdFailedToLoad(LoadAdError(3, "No ad to show for $adUnitId"))
        } else {
            callback.onAdLoaded(create())
        }
    }
}

/** An interstitial or app-open ad: shown once, as a full-screen dialog. */
abstract class FullScreenAd(val adUnitId: String) {
    private var shown = false
    private var eventCallback: AdEventCallback? = null
    val responseInfo = ResponseInfo(null)

    protected fun setCallback(callback: AdEventCallback?) {
        eventCallback = callback
    }

    fun show(activity: Activity) {
        val callback = eventCallback
        if (shown || activity.isFinishing) {
            callback?.onAdFailedToShowFullScreenContent(FullScreenContentError(1, "The ad can't be shown"))
            return
        }
        shown = true
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val layout = FrameLayout(activity)
        val label = TextView(activity)
        label.text = "Ad"
        label.textSize = 32f
        label.setTextColor(Color.WHITE)
        label.gravity = Gravity.CENTER
        label.setOnClickListener { callback?.onAdClicked() }
        layout.addView(label, FrameLayout.LayoutParams(-1, -1))
        val close = Button(activity)
        close.text = "Close"
        close.setOnClickListener { dialog.dismiss() }
        layout.addView(close, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.END))
        dialog.setContentView(layout)
        dialog.setOnDismissListener { callback?.onAdDismissedFullScreenContent() }
        dialog.show()
        callback?.onAdShowedFullScreenContent()
    }
}
