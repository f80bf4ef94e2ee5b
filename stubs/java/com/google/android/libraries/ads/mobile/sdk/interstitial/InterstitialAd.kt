// Stand-in for the ads SDK's interstitial API (com.google.android.libraries.ads.mobile.sdk.interstitial),
// not served here: a loaded ad shows as the plain full-screen "Ad" dialog of FullScreenAd.
package com.google.android.libraries.ads.mobile.sdk.interstitial

import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenAd
import com.google.android.libraries.ads.mobile.sdk.common.loadAd

interface InterstitialAdEventCallback : AdEventCallback

class InterstitialAd private constructor(adUnitId: String) : FullScreenAd(adUnitId) {
    fun setAdEventCallback(callback: InterstitialAdEventCallback?) = setCallback(callback)

    companion object {
        @JvmStatic
        fun load(request: AdRequest, callback: AdLoadCallback<InterstitialAd>) =
            loadAd(request.adUnitId, callback) { InterstitialAd(request.adUnitId) }
    }
}
