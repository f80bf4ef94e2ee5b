package com.google.android.gms.internal.ads_mobile_sdk

/** Represents an error described by a message. */
data class MessageError(val message: String, override val internalErrorCode: ErrorCode) : BaseAdError()
