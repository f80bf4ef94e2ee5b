/*
 * Unlike the other load callbacks, this one reads the banner's view first and passes it to the
 * view setter before calling zzanh.zza. A setter such as zzakr has therefore stored the view when
 * success is signalled. It then returns a zzalb for later events, and failures go to zzanh.zzc.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback

/** A [MediationAdLoadCallback] for [MediationBannerAd] that forwards results to callbacks. */
internal class zzalc(
  private val zza: (View) -> Unit,
  private val zzc: zzanh,
  private val zzb: zzsd,
) : MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> {
  override fun onFailure(adError: AdError) {
    zzc.zzc(adError)
  }

  override fun onSuccess(ad: MediationBannerAd): MediationBannerAdCallback? {
    val view = ad.getView()
    zza(view)
    zzc.zza()
    return zzalb(zzb)
  }
}
