package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

/** Log message que soporta el registro del raw response. */
internal class zzabr(private val zza: JsonObject) : () -> Any {

  /**
   * The whole raw response object is rendered into the text through its string form.
   */
  override fun invoke(): String = "AppSettings raw response: $zza"
}
