/*
 * Wraps a thrown Throwable as an ad error. With the default internal code, ErrorUtils reports the
 * generic internal message.
 */
package com.google.android.gms.internal.ads_mobile_sdk

/** Represents a general exception error. */
data class ExceptionError(
  val exception: Throwable,
  override val internalErrorCode: ErrorCode = ErrorCode.INTERNAL_ERROR,
  val message: String? = null,
) : BaseAdError() {
  override val cause = exception
}
