package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject
import java.util.Locale

/**
 * Parses and organizes mediation configuration data from the app settings.
 *
 * This function extracts mediation configuration details for a specific ad format and ad unit ID.
 * It constructs a `Pair` containing a combined identifier (ad unit ID and format) and a message
 * holding the parsed ad network entries. It returns null when the format or ad unit ID is empty
 * or no ad network entry could be parsed.
 */
internal class zzabh(private val json: JsonObject) : () -> Pair<String, zzach>? {

  override fun invoke(): Pair<String, zzach>? {
    zzbce.zzc(zzabg(json))
    // Locale.ROOT keeps lowercasing the same on every device locale, so keys match everywhere.
    val format = zzbdn.zzf(json, "format").lowercase(Locale.ROOT)
    val adUnit = zzbdn.zzf(json, "ad_unit_id").lowercase(Locale.ROOT)
    if (format.isEmpty() || adUnit.isEmpty()) {
      return null
    }

    val configJson = json.getAsJsonObject("mediation_config")
    val adNetworks = configJson?.getAsJsonArray("ad_networks")

    val configs = mutableListOf<zzace>()
    // Networks that zzbdn.zzi maps to null are skipped, and a missing mediation_config or
    // ad_networks leaves the list empty.
    adNetworks?.forEach { networkElement ->
      zzbdn.zzi(zzabv(networkElement.asJsonObject))?.let {
        configs.add(it)
      }
    }

    return if (configs.isNotEmpty()) {
      val builder = zzach.zzb()
      zzcnp(builder.zza())
      builder.zzb(configs)
      // The key puts the ad unit first, for example ad unit "abc" and format "banner" give
      // "abc,banner".
      Pair("$adUnit,$format", builder.zzan())
    } else null
  }
}
