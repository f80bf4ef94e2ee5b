/*
 * Abstract callback with two hooks: one takes a LoadAdError, the other a loaded AdSession2.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

internal abstract class AdLoadCallback2 {
  abstract fun onAdFailedToLoad(error: LoadAdError)

  abstract fun onAdLoaded(adSession: AdSession2)
}
