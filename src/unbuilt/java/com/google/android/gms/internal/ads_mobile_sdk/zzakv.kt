/*
 * Wraps an Adapter and keeps the last banner view, interstitial, rewarded ad and app open ad
 * delivered to it. Each value is written by its own callback class: zzakr, zzaks, zzakt or zzaku,
 * and zzakq. Loading through zza delegates to zze.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import android.view.View
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationRewardedAd

internal class zzakv(adapter: Adapter) : zzake(adapter), zzail {

  internal var zzc: View? = null
  internal var zzd: MediationInterstitialAd? = null
  internal var zze: MediationRewardedAd? = null
  @JvmField var zzf: MediationAppOpenAd? = null

  override suspend fun zza(
    context: Context,
    adRequestConfig: zzzl,
  ) = zze(context, adRequestConfig)

  internal companion object {}

  /**
   * The parameter shadows the field, so the assignment needs this.zze.
   */
  internal fun zzf(zze: MediationRewardedAd) {
    this.zze = zze
  }
}
