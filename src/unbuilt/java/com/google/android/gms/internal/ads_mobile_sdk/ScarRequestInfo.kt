package com.google.android.gms.internal.ads_mobile_sdk

/** SCAR request info. */
class ScarRequestInfo {
  /** The request agent. */
  var requestAgent: String = ""

  /** The SCAR request token. */
  var requestToken: String = ""

  /** The SCAR attempt count. */
  var attemptCount: Int = 0

  /** The SCAR request type. */
  var scarRequestType: ScarRequestType = ScarRequestType.SCAR_REQUEST_TYPE_UNSPECIFIED

  /** The batch size. */
  var batchSize: Int = 0
}
