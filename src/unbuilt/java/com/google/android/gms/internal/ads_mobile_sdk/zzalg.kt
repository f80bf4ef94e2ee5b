/*
 * Unlike the other load callbacks, this one has no setter parameter. Success therefore only
 * signals zzanh.zza and returns a zzalf bound to zzsd for later native events. A failed load sends
 * its AdError to zzanh.zzc.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper

/** A [MediationAdLoadCallback] for [UnifiedNativeAdMapper] that forwards results to callbacks. */
internal class zzalg(
  private val zzb: zzanh,
  private val zza: zzsd,
) : MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> {
  override fun onFailure(adError: AdError) {
    zzb.zzc(adError)
  }

  override fun onSuccess(ad: UnifiedNativeAdMapper): MediationNativeAdCallback? {
    zzb.zza()
    return zzalf(zza)
  }
}
