// Stand-in for the ads SDK's entry point (com.google.android.libraries.ads.mobile.sdk.MobileAds), not
// served here: initialization completes at once, with no adapters.
package com.google.android.libraries.ads.mobile.sdk

import android.content.Context
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, config: InitializationConfig, listener: OnAdapterInitializationCompleteListener) {
        listener.onAdapterInitializationComplete(InitializationStatus(emptyMap()))
    }
}
