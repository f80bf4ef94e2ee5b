/*
 * On a successful rewarded load, signals zzanh.zza and then gives the ad to the setter function;
 * zzakt or zzaku fit its type and store the ad in zzakv.zze. It then returns a zzalh so later
 * rewarded events reach zzsd, and failures go to zzanh.zzc.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback

/** A [MediationAdLoadCallback] for [MediationRewardedAd] that forwards results to callbacks. */
internal class zzali(
  private val zzc: zzanh,
  private val zza: (MediationRewardedAd) -> Unit,
  private val zzb: zzsd,
) : MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> {
  override fun onFailure(adError: AdError) {
    zzc.zzc(adError)
  }

  override fun onSuccess(ad: MediationRewardedAd): MediationRewardedAdCallback? {
    zzc.zza()
    zza(ad)
    return zzalh(zzb)
  }
}
