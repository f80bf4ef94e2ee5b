/*
 * On a successful interstitial load, calls zzanh.zza first and then hands the ad to the setter
 * function, for example zzaks. It returns a new zzald so the adapter's later show events reach
 * zzsd. A failed load passes its AdError to zzanh.zzc.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback

/**
 * A [MediationAdLoadCallback] for [MediationInterstitialAd] that forwards results to callbacks.
 */
internal class zzale(
  private val zzc: zzanh,
  private val zza: (MediationInterstitialAd) -> Unit,
  private val zzb: zzsd,
) : MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> {
  override fun onFailure(adError: AdError) {
    zzc.zzc(adError)
  }

  override fun onSuccess(ad: MediationInterstitialAd): MediationInterstitialAdCallback? {
    zzc.zza()
    zza(ad)
    return zzald(zzb)
  }
}
