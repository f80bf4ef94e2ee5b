/*
 * Maps banner events one-to-one onto zzsd: opened to zzf, closed to zzc, left application to zze,
 * click to zzk and impression to zzl. zzalc returns an instance of it after a load.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.mediation.MediationBannerAdCallback

/**
 * A [MediationBannerAdCallback] implementation that forwards callbacks to a
 * [zzsd].
 */
internal class zzalb(private val zza: zzsd) :
  MediationBannerAdCallback {

  override fun onAdOpened() {
    zza.zzf()
  }

  override fun onAdClosed() {
    zza.zzc()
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
