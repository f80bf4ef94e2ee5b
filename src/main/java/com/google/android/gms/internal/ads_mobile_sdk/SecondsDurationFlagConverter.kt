package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonElement
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Converts a [JsonElement] to [Duration]. */
internal object SecondsDurationFlagConverter :
  (JsonElement) -> Duration by { jsonElement ->
    jsonElement.asInt.toDuration(DurationUnit.SECONDS)
  }
