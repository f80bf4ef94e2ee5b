/*
 * Provides the TELEPHONY signal by always returning success that wraps the monitor's current
 * telephonySignal.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class TelephonySignalProvider2(private val networkConnectivityManager: NetworkStateMonitor) :
  SignalSource2 {

  override val signalType = SignalType.TELEPHONY

  override suspend fun collectSignal(): Response<TelephonySignal, String> {
    return SuccessResponse(networkConnectivityManager.telephonySignal)
  }
}
