/*
 * Carries a failed HTTP response as an ad error that is always classed as a network error.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import http.HttpResponse

/** Represents an HTTP error. */
data class HttpError(val response: HttpResponse) : BaseAdError() {
  override val internalErrorCode = ErrorCode.NETWORK_ERROR
}
