package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonElement

/** Converts a [JsonElement] to an [Int]. */
internal object IntFlagConverter :
  (JsonElement) -> Int by { jsonElement -> jsonElement.asInt }
