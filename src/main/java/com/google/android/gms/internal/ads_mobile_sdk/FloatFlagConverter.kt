package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonElement

/** Converts a [JsonElement] to a [Float]. */
internal object FloatFlagConverter :
  (JsonElement) -> Float by { jsonElement -> jsonElement.asFloat }
