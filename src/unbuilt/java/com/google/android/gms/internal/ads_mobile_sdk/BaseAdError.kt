package com.google.android.gms.internal.ads_mobile_sdk

/** Base class to represent various error types. */
sealed class BaseAdError : AppSetResult<Nothing> {
  abstract val internalErrorCode: ErrorCode
  /**
   * This is null unless a subclass overrides it. ExceptionError always sets it.
   */
  open val cause: Throwable? = null
}
