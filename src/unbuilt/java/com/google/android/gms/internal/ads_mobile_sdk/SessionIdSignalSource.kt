/*
 * Wraps the consent manager's session ID in a session signal. This source never returns an error.
 */
package com.google.android.gms.internal.ads_mobile_sdk

/**
 * A signal source for collecting session signals.
 */
internal class SessionIdSignalSource(
  private val consentManager: ConsentManager
) : SignalSource {
  override val signalType: SignalType = SignalType.SESSION_ID

  override suspend fun collectSignal(): Response<SessionIdSignal> {
    return Success(SessionIdSignal(consentManager.getSessionId()))
  }
}
