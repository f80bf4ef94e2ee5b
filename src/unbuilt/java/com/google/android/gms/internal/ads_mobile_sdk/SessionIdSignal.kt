package com.google.android.gms.internal.ads_mobile_sdk

/** A signal describing the current session id. */
data class SessionIdSignal(val sessionId: String?) : SignalListener {
  /**
   * A null session id is passed through as null.
   */
  override fun onSignal(signals: Signals) {
    signals.setSessionId(sessionId)
  }
}
