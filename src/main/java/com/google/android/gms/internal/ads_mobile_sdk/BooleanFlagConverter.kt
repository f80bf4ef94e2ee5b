package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonElement

/** Converts a [JsonElement] to a [Boolean]. */
internal object BooleanFlagConverter :
  (JsonElement) -> Boolean by { jsonElement -> jsonElement.asBoolean }
