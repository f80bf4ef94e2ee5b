/*
 * When invoked as a no-argument function, calls clearPerAppIdV1 on the consent manager's
 * consentStore.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class ClearPerAppIdV1Action(
    private val consentManager: ConsentManager,
) : Function0<Unit> {
    override fun invoke() {
        consentManager.consentStore.clearPerAppIdV1()
    }
}
