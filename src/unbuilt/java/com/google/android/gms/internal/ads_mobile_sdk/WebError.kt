/*
 * Carries an error code, a description and the failing URL under the internal-error code.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal data class WebError(
  val errorCode: Int,
  val description: String?,
  val failingUrl: String?
) : BaseAdError(ErrorCode.INTERNAL_ERROR)
