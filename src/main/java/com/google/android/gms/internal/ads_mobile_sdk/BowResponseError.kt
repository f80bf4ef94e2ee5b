/*
 * Value type that pairs an integer code with a description, and two instances are equal only when
 * both fields match.
 */
package com.google.android.gms.internal.ads_mobile_sdk

class BowResponseError(private val code: Int, private val description: String) {
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (other === this) return true
    if (other !is BowResponseError) return false
    if (this.code != other.code) return false
    if (this.description != other.description) return false

    return true
  }

  override fun hashCode(): kotlin.Int {
    // The hash starts at 0 and is multiplied by 31 before each field is added, so code 2 with a
    // description hash of 5 gives 31*2+5 = 67.
    var hash = 0
    hash = 31 * hash + this.code.hashCode()
    hash = 31 * hash + this.description.hashCode()
    return hash
  }

  override fun toString(): kotlin.String =
    "BowResponseError(code=${this.code}, description=${this.description})"

  companion object
}
