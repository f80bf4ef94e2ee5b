package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonElement

/** Converts a [JsonElement] to a [Double]. */
internal object DoubleFlagConverter :
  (JsonElement) -> Double by { jsonElement -> jsonElement.asDouble }
