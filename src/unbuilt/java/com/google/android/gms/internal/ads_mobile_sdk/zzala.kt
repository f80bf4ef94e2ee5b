/*
 * On a successful app open load, calls zzanh.zza first and then hands the ad to the setter
 * function, for example zzakq, which matches its type. It then returns a new zzakz bound to zzsd
 * so the adapter can report later events. A failed load sends its AdError to zzanh.zzc.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback

/** A [MediationAdLoadCallback] for [MediationAppOpenAd] that forwards results to callbacks. */
internal class zzala(
  private val zzc: zzanh,
  private val zza: (MediationAppOpenAd) -> Unit,
  private val zzb: zzsd,
) : MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> {
  override fun onFailure(adError: AdError) {
    zzc.zzc(adError)
  }

  override fun onSuccess(ad: MediationAppOpenAd): MediationAppOpenAdCallback? {
    zzc.zza()
    zza(ad)
    return zzakz(zzb)
  }
}
