/*
 * Turns the consent manager's per-app ID V2 lookup into a signal source result, and passes any
 * lookup error through unchanged.
 */
package com.google.android.gms.internal.ads_mobile_sdk

/**
 * A signal source for collecting Per App ID V2 signals.
 */
internal class ConsentPerAppIdSignalSource(
    private val consentManager: ConsentManager
) : SignalSource {
    override val signalType: SignalType = SignalType.PER_APP_ID_V2

    override suspend fun collectSignal(): Response<SignalListener> {
        // A null lookup still succeeds, giving a signal that carries no ID.
        return when (val perAppId = consentManager.getPerAppIdV2()) {
            null -> Success(PerAppIdV2Signal(null))
            is Success -> Success(PerAppIdV2Signal(perAppId.result))
            is Error -> perAppId
        }
    }
}
