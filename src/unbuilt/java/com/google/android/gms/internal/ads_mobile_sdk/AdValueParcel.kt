/*
 * Immutable ad value record holding a type, an amount in micros, a precision and a currency code.
 * Equality and hashing cover all four fields. The fromJson method builds an instance by passing an
 * AdValueFromJsonBlock to JsonFieldReader.runUnwrapped.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.PrecisionType
import com.google.gson.JsonObject

class AdValueParcel(
  val type: AdValueTypeValues,
  val valueMicros: Long,
  val precisionType: PrecisionType,
  val currencyCode: String,
) {
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (other === this) return true
    if (other !is AdValueParcel) return false
    if (this.type != other.type) return false
    if (this.valueMicros != other.valueMicros) return false
    if (this.precisionType != other.precisionType) return false
    if (this.currencyCode != other.currencyCode) return false
    return true
  }

  /**
   * Folds the fields in declaration order with multiplier 31, so swapping two fields changes the
   * resulting hash.
   */
  override fun hashCode(): kotlin.Int {
    var hash = 0
    hash = 31 * hash + this.type.hashCode()
    hash = 31 * hash + this.valueMicros.hashCode()
    hash = 31 * hash + this.precisionType.hashCode()
    hash = 31 * hash + this.currencyCode.hashCode()
    return hash
  }

  override fun toString(): kotlin.String =
    "AdValueParcel(type=${this.type}, valueMicros=${this.valueMicros}, precisionType=${this.precisionType}, currencyCode=${this.currencyCode})"

  companion object {
    /**
     * An unrecognised type_num in the JSON makes the block throw inside runUnwrapped.
     */
    fun fromJson(json: JsonObject): AdValueParcel =
      JsonFieldReader.runUnwrapped<AdValueParcel>(AdValueFromJsonBlock(json))
  }
}
