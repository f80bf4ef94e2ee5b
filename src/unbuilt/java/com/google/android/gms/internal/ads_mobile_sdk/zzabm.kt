package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

/** soy un parser del par de clave (ad unit y formato) y `request_signals`. */
internal class zzabm(private val zza: JsonObject) : () -> Pair<String, String>? {

  override fun invoke(): Pair<String, String>? {
    zzbce.zzc(zzabl(zza))
    val format = zza.zzm("format", "").lowercase()
    val adUnitId = zza.zzm("ad_unit_id", "").lowercase()
    val requestSignalsData = zza["request_signals"]
    // An empty format or ad unit id, or a missing request_signals entry, yields no pair.
    if (format.isEmpty() || adUnitId.isEmpty() || requestSignalsData == null) {
      return null
    }
    // The key joins the lowercased id and format with a comma, for example "abc,banner".
    return (adUnitId + "," + format) to requestSignalsData.toString()
  }
}
