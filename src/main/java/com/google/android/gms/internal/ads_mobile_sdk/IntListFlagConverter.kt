package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonElement

/** Converts a [JsonElement] to a list of [Int]. */
internal object IntListFlagConverter :
  (JsonElement) -> List<Int> by { jsonElement ->
    CommaSeparatedListConverter(jsonElement).map { string -> string.toInt() }
  }
