package com.google.android.gms.internal.ads_mobile_sdk

/** Defines common types of ad error codes. */
enum class AdErrorType(private val message: String) {
  /**
   * These texts are what ErrorUtils.getErrorMessage returns for internal, no-fill and timeout
   * errors.
   */
  INTERNAL_ERROR("Internal error."),
  NO_FILL_ERROR("No fill."),
  TIMEOUT_ERROR("Operation timed out.");

  fun getMessage() = message
}
