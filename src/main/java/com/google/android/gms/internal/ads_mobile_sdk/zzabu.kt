package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

/** Log message que soporta el registro de configuraciones de información de redes de mediación. */
internal class zzabu(private val zza: JsonObject) : () -> Any {

  /**
   * The whole network info object is rendered into the text through its string form.
   */
  override fun invoke(): String = "AppSettings MediationAdNetworkInfo: $zza"
}
