/*
 * When invoked as a no-argument function, calls clearPerAppIdV2 on the consent manager's
 * consentStore.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class ClearPerAppIdV2Action(
    private val consentManager: ConsentManager,
) : Function0<Unit> {
    override fun invoke() {
        consentManager.consentStore.clearPerAppIdV2()
    }
}
