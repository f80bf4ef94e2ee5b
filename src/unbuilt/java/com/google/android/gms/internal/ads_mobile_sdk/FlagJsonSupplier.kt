package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.Gson
import com.google.gson.JsonObject

/** Parses the JSON string held by [jsonSource] into a [JsonObject]. */
class FlagJsonSupplier(private val jsonSource: StringIntMessage) :
  () -> JsonObject {

  override fun invoke(): JsonObject {
    // Parses again on every call; nothing is cached between calls.
    return Gson().fromJson(jsonSource.name, JsonObject::class.java) ?: JsonObject()
  }
}
