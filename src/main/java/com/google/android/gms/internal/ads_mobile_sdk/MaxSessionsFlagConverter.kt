package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonElement

/** Converts a [JsonElement] to an [Int] for the max sessions before flag reset flag. */
internal object MaxSessionsFlagConverter : (JsonElement) -> Int by { jsonElement -> jsonElement.asInt }
