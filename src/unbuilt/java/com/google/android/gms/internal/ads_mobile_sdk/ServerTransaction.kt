package com.google.android.gms.internal.ads_mobile_sdk

/** A pair of server request (input) and parsed server response (output). */
data class ServerTransaction(
  val serverRequest: ServerRequest,
  val serverResponse: NormalizedResponse,
)
