package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

/** Log message soporta el registro de configuraciones de mediación para solicitar señales. */
internal class zzabl(private val zza: JsonObject) : () -> Any {

  /**
   * The whole mediation config object is rendered into the text through its string form.
   */
  override fun invoke(): String = "AppSettings MediationConfig for request signals: $zza"
}
