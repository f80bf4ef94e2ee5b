/*
 * Reads the ad-ID permission state from the consent manager and always wraps it as a successful
 * AdIdPermissionSignal.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class AdIdPermissionSignalSource
constructor(private val consentManager: ConsentManager) : SignalSource2 {
  override suspend fun collectSignal() = Success(AdIdPermissionSignal(consentManager.isAdIdPermissionGranted()))

  override fun getSignalType(): SignalType {
    return SignalType.AD_ID_PERMISSION
  }
}
