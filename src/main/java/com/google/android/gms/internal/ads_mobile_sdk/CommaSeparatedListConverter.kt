package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonElement

/** Converts a [JsonElement] to a list of [String]. */
internal object CommaSeparatedListConverter :
  (JsonElement) -> List<String> by { jsonElement -> jsonElement.asString.split(",") }
