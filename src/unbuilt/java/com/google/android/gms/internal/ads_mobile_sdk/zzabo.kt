/*
 * Turns one adapter's settings JSON into its class name paired with a config from
 * `permission_set`, built per entry by `zzabq` for platform `zzb`; a blank class name, a missing
 * set or no usable entry gives null.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

/** soy un parser de configuraciones de red. */
internal class zzabo(private val zza: JsonObject, private val zzb: String) :
  () -> Pair<String, zzaas>? {

  override fun invoke(): Pair<String, zzaas>? {
    zzbce.zzc(zzabn(zza))
    val adapterClassName = zza.zzm("adapter_class_name", "")
    if (adapterClassName.isEmpty()) {
      return null
    }
    val hostConfigsJson = zza["permission_set"]
    return hostConfigsJson
      ?.asJsonArray
      ?.mapNotNull { hostConfigJson ->
        hostConfigJson.asJsonObject.let {
          val permissionSetJsonParser = zzabq(it, zzb, adapterClassName)
          val hostConfig = zzi(permissionSetJsonParser)
          // Null results are dropped, so the first entry that yields a config wins.
          hostConfig?.let { config -> adapterClassName to config }
        }
      }
      ?.firstOrNull()
  }
}
