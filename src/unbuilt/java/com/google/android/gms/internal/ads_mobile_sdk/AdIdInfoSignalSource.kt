/*
 * Fetches advertising-ID info from the consent manager and always reports success, even when that
 * info is null.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class AdIdInfoSignalSource(private val consentManager: ConsentManager) :
    SignalSource2 {
    override suspend fun collectSignal(): Result {
        return Success(AdIdInfoSignal(consentManager.getAdIdInfo()))
    }

    override fun getSignalType(): SignalType {
        return SignalType.AD_ID_INFO
    }
}
