package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.MediationAdapter
import com.google.android.gms.ads.mediation.rtb.RtbAdapter

/** Creates the wrapper for the adapter class with the given name, or null if it can't be created. */
internal object zzakw {

  fun zza(
    adapterClassName: String,
    preferRTB: Boolean,
  ): zzail? {
    return try {
      val adapterClass = Class.forName(adapterClassName)
      val instance = adapterClass.getDeclaredConstructor().newInstance()

      // RtbAdapter is checked before Adapter because it is also an Adapter; preferRTB selects the
      // zzang wrapper, otherwise zzakv.
      when (instance) {
        is RtbAdapter ->
          if (preferRTB) {
            zzang(instance)
          } else {
            zzakv(instance)
          }
        is Adapter -> zzakv(instance)
        is MediationAdapter -> zzalu(instance)
        else -> null
      }
    } catch (e: Exception) {
      // An unknown class, a missing no-arg constructor or a throwing constructor yields null.
      null
    }
  }
}
