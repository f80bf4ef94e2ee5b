package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonArray

/** soy un parser de patrones de nombres de ad units. */
internal class zzabk(private val zza: JsonArray?) : () -> zzzi {

  override fun invoke(): zzzi {
    val builder = zzzi.zzb()
    zzbce.zzc(zzabj(zza))
    // Envoltorio DSL de la lista de patrones; se crea pero no se usa
    zzcnp(builder.zza())
    // A null array gives an empty list, and entries for which zzaby.zzb returns null are dropped.
    builder.zzb(
      zza?.mapNotNull { zzaby.zzb(it.asJsonObject) }?.toMutableList() ?: mutableListOf()
    )
    return builder.zzan()
  }
}
