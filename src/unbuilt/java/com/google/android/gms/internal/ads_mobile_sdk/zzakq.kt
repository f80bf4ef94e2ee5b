/*
 * Records a loaded app open ad in zzakv.zzf while holding that zzakv's monitor.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.mediation.MediationAppOpenAd

internal class zzakq(private val zza: zzakv) :
  (MediationAppOpenAd) -> Unit {
  override fun invoke(mediationAd: MediationAppOpenAd): Unit {
    synchronized(this.zza) {
      zza.zzf = mediationAd
    }
  }
}
