package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

/** Log message que soporta configuraciones del registro del adaptador. */
internal class zzabn(private val zza: JsonObject) : () -> Any {

  /**
   * The whole adapter settings object is rendered into the text through its string form.
   */
  override fun invoke(): String = "Adapter settings: $zza"
}
