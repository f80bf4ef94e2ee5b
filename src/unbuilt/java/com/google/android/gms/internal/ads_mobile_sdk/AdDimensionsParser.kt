/*
 * Builds AdDimensions from JSON inside parseJson, taking width and height from getInt; a missing
 * is_fluid_height key means false.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

internal object AdDimensionsParser {
  fun parse(json: JsonObject): AdDimensions {
    return parseJson {
      AdDimensions(
        width = getInt(json, "width"),
        height = getInt(json, "height"),
        isFluidHeight =
        json.get("is_fluid_height")?.asBoolean ?: false
      )
    }
  }
}
