/*
 * Records a banner view in zzakv.zzc without taking any lock.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.view.View

internal class zzakr(private val zza: zzakv) : (View) -> Unit {
  override fun invoke(adView: View): Unit {
    zza.zzc = adView
  }
}
