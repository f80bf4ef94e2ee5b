/*
 * Accepts a string only when it is neither null nor empty.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal object NonEmptyStringPredicate : (String?) -> Boolean {
  override fun invoke(value: String?) = !value.isNullOrEmpty()
}
