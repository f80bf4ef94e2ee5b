package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

/** Log message que soporta configuraciones de permission set en el registro. */
internal class zzabp(private val zza: JsonObject) : () -> Any {

  /**
   * The whole permission set object is rendered into the text through its string form.
   */
  override fun invoke(): String = "Adapter settings from permission set: $zza"
}
