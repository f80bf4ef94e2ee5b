package com.google.android.gms.internal.ads_mobile_sdk

/** A signal source for collecting request id signal. */
internal class RequestIdSignalSource(private val requestId: String) : SignalSource {
  override val signalType: SignalType = SignalType.REQUEST_ID

  /**
   * Always succeeds; the id is fixed when the source is built.
   */
  override suspend fun collectSignal(): Response<RequestIdSignal> {
    return Success(RequestIdSignal(requestId))
  }
}
