package com.google.android.gms.internal.ads_mobile_sdk

/** A value holder that holds a nullable reference to a value. */
class ValueHolder private constructor(private val value: Any?) : BaseValueHolder() {
  /**
   * Empty companion, so extension functions can be declared on ValueHolder.Companion.
   */
  companion object
}
