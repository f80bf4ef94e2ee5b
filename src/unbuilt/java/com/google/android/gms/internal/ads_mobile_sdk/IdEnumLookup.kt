/*
 * Finds an ImpressionType by integer id in its value map, and throws a plain Exception naming this
 * object when the id is unknown.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal object IdEnumLookup {
  fun fromId(id: Int): ImpressionType {
    val enumValue: ImpressionType? =
      ImpressionType.valueMap().get(id)
    if (enumValue == null) {
      val name: String = IdEnumLookup::class.java.getName()
      throw Exception(
        java.lang.StringBuilder(
          /* capacity = */ (25 + name.length) + id.toString().length
        )
          .append("Invalid value for enum ")
          .append(name)
          .append(": ")
          .append(id)
          .toString()
      )
    }
    return enumValue
  }
}
