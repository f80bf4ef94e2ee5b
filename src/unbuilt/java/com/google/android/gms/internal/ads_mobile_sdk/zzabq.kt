package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

/**
 * soy un parser de configuraciones de red, analizando los parámetros específicos de la red
 * publicitaria.
 */
internal class zzabq(
  private val zza: JsonObject,
  private val zzb: String,
  private val zzc: String,
) : () -> zzaas? {

  override fun invoke(): zzaas? {
    // Platforms are compared case-insensitively, and a mismatch returns before anything is logged.
    if (zza.zzm("platform", "").lowercase() != zzb.lowercase()) {
      return null
    }
    zzbce.zzc(zzabp(zza))

    // Usar el Builder de zzaas y el wrapper zzaau para editarlos
    return zzaat.zza(zzaas.zzc())
      .apply {
        zzb(this@zzabq.zzc)
        // The stored platform is always the lowercased form.
        zze(this@zzabq.zza.zzm("platform", "").lowercase())
        zzc(this@zzabq.zza.zzk("collect_secure_signals", false))
        zzd(this@zzabq.zza.zzk("collect_secure_signals_on_full_app", false))

        // A missing data entry leaves the parameter map empty.
        val dataJson = this@zzabq.zza["data"]?.asJsonObject
        zzf().zzg(
          buildMap {
            // Each value is read with asString, which throws for objects and arrays.
            dataJson?.entrySet()?.forEach { (serverParameter, value) ->
              put(serverParameter, value.asString)
            }
          },
        )
      }
      .zza()
  }
}
