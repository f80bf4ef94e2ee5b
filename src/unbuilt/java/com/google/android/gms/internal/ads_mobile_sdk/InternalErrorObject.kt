/*
 * One shared error instance that carries the internal-error code.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal object InternalErrorObject : BaseAdError(ErrorCode.INTERNAL_ERROR)
