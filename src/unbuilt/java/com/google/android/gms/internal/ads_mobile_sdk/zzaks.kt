/*
 * Records a loaded interstitial ad in zzakv.zzd while holding that zzakv's monitor.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.mediation.MediationInterstitialAd

internal class zzaks(private val zza: zzakv) :
  (MediationInterstitialAd) -> Unit {
  override fun invoke(mediationAd: MediationInterstitialAd): Unit {
    synchronized(this.zza) {
      zza.zzd = mediationAd
    }
  }
}
