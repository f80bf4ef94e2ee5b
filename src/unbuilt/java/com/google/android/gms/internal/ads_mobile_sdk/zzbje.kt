/*
 * Keeps the state of a suspended zzb call on zzbjf so that the call can pick up where it stopped.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import lambda.c_2
import lambda.e_2

// Continuation of the suspending zzb call on zzbjf.
@e_2(
  f = "VideoMetadataGmsgHandler.kt",
  l = [47],
  m = "onGmsg",
  c = "com.google.android.libraries.ads.mobile.sdk.internal.webview.gmsg.VideoMetadataGmsgHandler",
)
internal class zzbje(
  @JvmField internal val zzd: zzbjf,
  completion: lb.e_2<Any?>
) : c_2(completion) {
  /**
   * Result handed in when the coroutine resumes, stored before zzb is re-entered.
   */
  @JvmField internal var zzc: Any? = null

  @JvmField internal var zze: Int = 0

  @JvmField internal var zzf: zzbjf? = null

  @JvmField internal var zzg: zzbfd? = null

  @JvmField internal var zzh: zzbfs? = null

  @JvmField internal var zzb: Float = 0f

  @JvmField internal var zza: Any? = null

  override fun invokeSuspend(p0: Any?): Any? {
    this.zzc = p0
    // The sign bit marks the call as resumed.
    this.zze = Integer.MIN_VALUE or zze
    // Passes null arguments and this object, so zzb resumes from the fields stored here.
    return zzd.zzb(null, null, this)
  }
}
