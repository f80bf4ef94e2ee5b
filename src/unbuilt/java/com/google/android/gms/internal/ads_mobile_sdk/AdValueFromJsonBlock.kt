/*
 * Parses an AdValueParcel from a JSON object when invoked, reading type, value in micros,
 * precision and currency through JsonFieldReader. Being a Function0 lets fromJson hand it to
 * runUnwrapped.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.PrecisionType
import com.google.gson.JsonObject

internal class AdValueFromJsonBlock(private val json: JsonObject) :
  kotlin.jvm.functions.Function0<AdValueParcel> {
  override fun invoke(): AdValueParcel {
    val typeNum = JsonFieldReader.readInt(json, "type_num")
    // An unknown type_num throws instead of falling back to a default type.
    val type: AdValueTypeValues =
      AdValueTypeValues.byTypeNum()[typeNum]
        ?: throw Exception("""Invalid for value enum ${AdValueType::class.java.name}: $typeNum""")
    val valueMicros = JsonFieldReader.readLong(json, "value")
    val precisionTypeNum = JsonFieldReader.readInt(json, "precision_num")
    // Any unmapped precision number, such as 0 or 4, becomes UNKNOWN.
    val precisionType =
      when (precisionTypeNum) {
        1 -> PrecisionType.ESTIMATED
        2 -> PrecisionType.PUBLISHER_PROVIDED
        3 -> PrecisionType.PRECISE
        else -> PrecisionType.UNKNOWN
      }
    val currencyCode = JsonFieldReader.readString(json, "currency")
    return AdValueParcel(
      type = type,
      valueMicros = valueMicros,
      precisionType = precisionType,
      currencyCode = currencyCode,
    )
  }
}
