package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonElement

/** Converts a [JsonElement] to a [String]. */
internal object StringFlagConverter :
  (JsonElement) -> String by { jsonElement -> jsonElement.asString }
