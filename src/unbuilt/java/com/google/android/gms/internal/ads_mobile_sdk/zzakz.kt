/*
 * Maps each app open event to one zzsd call: opened to zzf, closed to zzc, a show failure to zzm
 * with the same AdError, a click to zzk and an impression to zzl.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback

/**
 * A [MediationAppOpenAdCallback] implementation that forwards callbacks to a
 * [zzsd].
 */
internal class zzakz(private val zza: zzsd) :
  MediationAppOpenAdCallback {

  override fun onAdOpened() {
    zza.zzf()
  }

  override fun onAdClosed() {
    zza.zzc()
  }

  override fun onAdFailedToShow(adError: AdError) {
    zza.zzm(adError)
  }

  override fun reportAdClicked() {
    zza.zzk()
  }

  override fun reportAdImpression() {
    zza.zzl()
  }
}
