package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonElement

/** Converts a [JsonElement] to a [Long]. */
internal object LongFlagConverter :
  (JsonElement) -> Long by { jsonElement -> jsonElement.asLong }
