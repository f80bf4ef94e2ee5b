/*
 * Defines two execution modes; each SignalConfig2 holds one in its executionType field.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal enum class ExecutionType {
  SEQUENTIAL,
  ASYNC,
}
