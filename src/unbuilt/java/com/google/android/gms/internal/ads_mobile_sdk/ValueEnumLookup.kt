/*
 * Finds a ShowableImpressionType by integer value in its value map, and throws a plain Exception
 * naming this object when the value is unknown.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal object ValueEnumLookup {
  fun fromValue(value: Int): ShowableImpressionType {
    val enumValue: ShowableImpressionType? =
      ShowableImpressionType.valueMap().get(value)
    if (enumValue == null) {
      val name: String = ValueEnumLookup::class.java.getName()
      throw Exception(
        java.lang.StringBuilder(
          /* capacity = */ (25 + name.length) + value.toString().length
        )
          .append("Invalid for value enum ")
          .append(name)
          .append(": ")
          .append(value)
          .toString()
      )
    }
    return enumValue
  }
}
