/*
 * load() gives the internal ad a zzacj built from the caller's load callback and
 * InterstitialAdCreator, which turns internal ads into InterstitialAdImpl instances.
 */
package com.google.android.libraries.ads.mobile.sdk.interstitial

import com.google.android.gms.internal.ads_mobile_sdk.zzacj
import com.google.android.gms.internal.ads_mobile_sdk.zzadb
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback

private class InterstitialLoadCoroutine(
  private val internalAd: zzadb,
  private val loadCallback: AdLoadCallback<InterstitialAd>,
) {
  fun load() {
    internalAd.zzz(zzacj(loadCallback, InterstitialAdCreator))
  }
}
