// Stand-in for the ads SDK's app-open API (com.google.android.libraries.ads.mobile.sdk.appopen),
// not served here: a loaded ad shows as the plain full-screen "Ad" dialog of FullScreenAd.
package com.google.android.libraries.ads.mobile.sdk.appopen

import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenAd
import com.google.android.libraries.ads.mobile.sdk.common.loadAd

interface AppOpenAdEventCallback : AdEventCallback

class AppOpenAd private constructor(adUnitId: String) : FullScreenAd(adUnitId) {
    fun setAdEventCallback(callback: AppOpenAdEventCallback?) = setCallback(callback)

    companion object {
        @JvmStatic
        fun load(request: AdRequest, callback: AdLoadCallback<AppOpenAd>) =
            loadAd(request.adUnitId, callback) { AppOpenAd(request.adUnitId) }
    }
}
