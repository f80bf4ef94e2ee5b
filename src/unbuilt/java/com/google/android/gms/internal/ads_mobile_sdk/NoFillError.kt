/*
 * An error with the NO_FILL code and a default message from AdErrorType.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal data class NoFillError(val message: String = AdErrorType.NO_FILL_ERROR.message) :
  BaseAdError(ErrorCode.NO_FILL)
