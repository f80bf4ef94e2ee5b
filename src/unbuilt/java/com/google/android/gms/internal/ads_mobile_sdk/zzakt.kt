/*
 * Passes a loaded rewarded ad to zzakv.zzf, which stores it in zze, under the zzakv's monitor.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.mediation.MediationRewardedAd

internal class zzakt(private val zza: zzakv) :
  (MediationRewardedAd) -> Unit {
  override fun invoke(mediationAd: MediationRewardedAd): Unit {
    synchronized(this.zza) {
      zza.zzf(mediationAd)
    }
  }
}
