/*
 * Maps native ad events onto zzsd: opened to zzf, closed to zzc, left application to zze, click to
 * zzk and impression to zzl. The video events play, pause, complete, mute and unmute go to zzj,
 * zzh, zzp, zzq and zzr.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.mediation.MediationNativeAdCallback

/**
 * A [MediationNativeAdCallback] implementation that forwards callbacks to a
 * [zzsd].
 */
internal class zzalf(private val zza: zzsd) :
  MediationNativeAdCallback {

  override fun onAdOpened() {
    zza.zzf()
  }

  override fun onAdClosed() {
    zza.zzc()
  }

  override fun onVideoComplete() {
    zza.zzp()
  }

  override fun onVideoMute() {
    zza.zzq()
  }

  override fun onVideoPlay() {
    zza.zzj()
  }

  override fun onVideoPause() {
    zza.zzh()
  }

  override fun onVideoUnmute() {
    zza.zzr()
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
