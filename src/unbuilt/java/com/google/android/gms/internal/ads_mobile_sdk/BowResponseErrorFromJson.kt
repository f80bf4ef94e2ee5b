/*
 * Reads code and description into a BowResponseError when invoked. The element must be a JSON
 * object, because Gson's asJsonObject throws for any other element.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonElement

internal class BowResponseErrorFromJson(private val element: JsonElement) :
  kotlin.jvm.functions.Function0<BowResponseError> {
  override fun invoke(): BowResponseError {
    val code = JsonFieldReader.readInt(element.asJsonObject, "code")
    val description = JsonFieldReader.readString(element.asJsonObject, "description")
    return BowResponseError(code, description)
  }
}
