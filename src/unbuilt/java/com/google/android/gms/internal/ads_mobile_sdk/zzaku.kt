/*
 * Behaves like zzakt: it hands a rewarded ad to zzakv.zzf under the zzakv's monitor, which sets
 * zze.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.mediation.MediationRewardedAd

internal class zzaku(private val zza: zzakv) :
  (MediationRewardedAd) -> Unit {
  override fun invoke(mediationAd: MediationRewardedAd): Unit {
    synchronized(this.zza) {
      zza.zzf(mediationAd)
    }
  }
}
