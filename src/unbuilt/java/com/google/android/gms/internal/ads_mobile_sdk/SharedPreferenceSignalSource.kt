/*
 * Packages the consent manager's shared preferences bundle as a signal. It reports under the
 * consent strings signal type and never returns an error.
 */
package com.google.android.gms.internal.ads_mobile_sdk

/** A signal source for collecting shared preference signals. */
internal class SharedPreferenceSignalSource(private val consentManager: ConsentManager) :
  SignalSource {
  override val signalType: SignalType = SignalType.CONSENT_STRINGS

  override suspend fun collectSignal(): Response<SharedPreferenceSignal> {
    return Success(SharedPreferenceSignal(consentManager.getSharedPreferences()))
  }
}
