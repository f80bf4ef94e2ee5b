package com.google.android.gms.internal.ads_mobile_sdk

/** A signal describing the current request id. */
data class RequestIdSignal(val requestId: String) : SignalListener {
  /**
   * Copies the stored request id into the outgoing signals unchanged.
   */
  override fun onSignal(signals: Signals) {
    signals.setRequestId(requestId)
  }
}
