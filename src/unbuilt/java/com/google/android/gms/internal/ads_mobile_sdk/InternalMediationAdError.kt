/*
 * Wraps a MediationAdError with a fixed mediation no-fill code. ErrorUtils uses the wrapped
 * error's toString as the message.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.MediationAdError

/** Represents a mediation no fill error. */
internal data class InternalMediationAdError(val mediationAdError: MediationAdError) : BaseAdError() {
  override val internalErrorCode = ErrorCode.MEDIATION_NO_FILL
}
