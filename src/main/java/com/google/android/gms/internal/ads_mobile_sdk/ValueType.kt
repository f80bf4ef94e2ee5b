package com.google.android.gms.internal.ads_mobile_sdk

/** Defines the basic value types. */
internal enum class ValueType(val code: Int) {
  /** Unknown type. */
  UNKNOWN(-1),

  /** String type. */
  STRING(0),

  /** Number type. */
  NUMBER(1),

  /** Boolean type. */
  BOOLEAN(2),
  /**
   * Codes are fixed integers; UNKNOWN is -1, outside the 0..2 range used by the known types.
   */
  ;
}
