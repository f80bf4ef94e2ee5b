package com.google.android.gms.internal.ads_mobile_sdk

import lambda.c_2
import lambda.e_2

// Continuation of the suspending zzb call on zzbjb.
@e_2(
  f = "UpdateConsentAllowlistGmsgHandler.kt",
  l = [42],
  m = "onGmsg",
  c = "com.google.android.libraries.ads.mobile.sdk.internal.webview.gmsg.UpdateConsentAllowlistGmsgHandler",
)
/**
 * Keeps the state of zzbjb.zzb across its suspension so the call can resume.
 */
internal class zzbja(
  @JvmField internal val zzb: zzbjb,
  completion: lb.e_2<Any?>
) : c_2(completion) {
  @JvmField internal var zza: Any? = null

  @JvmField internal var zzc: Int = 0

  @JvmField internal var zzd: zzbjb? = null

  override fun invokeSuspend(p0: Any?): Any? {
    // Stores the resume value so the resumed call can read it.
    this.zza = p0
    // The sign bit marks the call as resumed.
    this.zzc = Integer.MIN_VALUE or zzc
    // Null arguments are passed because the resumed call reads its state from this object.
    return zzb.zzb(null, null, this)
  }
}
