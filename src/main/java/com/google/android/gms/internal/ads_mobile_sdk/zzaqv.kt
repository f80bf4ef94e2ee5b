package com.google.android.gms.internal.ads_mobile_sdk

/** An enum class representing different error codes for signal collection. */
enum class SignalErrorCode(val value: Int) {
  // Signal generation succeeded
  NO_ERROR(0),

  // Adapter instantiation failed.
  FAILED_TO_INSTANTIATE(1),

  // Signal generation operation failed.
  ADAPTER_ERROR(2),

  // Signal generation operation timed out.
  TIMEOUT(3),
}
