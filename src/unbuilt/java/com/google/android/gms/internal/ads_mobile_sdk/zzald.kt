/*
 * Maps interstitial events onto zzsd: opened to zzf, closed to zzc, left application to zze, click
 * to zzk and impression to zzl. Both forms of show failure reach zzm.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback

/**
 * A [MediationInterstitialAdCallback] implementation that forwards callbacks to a
 * [zzsd].
 */
internal class zzald(private val zza: zzsd) :
  MediationInterstitialAdCallback {

  override fun onAdOpened() {
    zza.zzf()
  }

  override fun onAdClosed() {
    zza.zzc()
  }

  override fun onAdFailedToShow(adError: AdError) {
    zza.zzm(adError)
  }

  /**
   * Wraps the bare description in an AdError with code 0 and domain "undefined", so zzm always
   * receives an AdError.
   */
  override fun onAdFailedToShow(errorDescription: String) {
    zza.zzm(AdError(0, errorDescription, "undefined"))
  }

  override fun onAdLeftApplication() {
    zza.zze()
  }

  override fun reportAdClicked() {
    zza.zzk()
  }

  override fun reportAdImpression() {
    zza.zzl()
  }
}
