// Stand-in for the ads SDK's entry point (com.google.android.libraries.ads.mobile.sdk.MobileAds), not
// served here: initialization completes on the main thread with no adapters.
package com.google.android.libraries.ads.mobile.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, config: InitializationConfig, listener: OnAdapterInitializationCompleteListener) {
        Handler(Looper.getMainLooper()).post { listener.onAdapterInitializationComplete(InitializationStatus(emptyMap())) }
    }
}
