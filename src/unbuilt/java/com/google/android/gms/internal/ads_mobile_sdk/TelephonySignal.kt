/*
 * Carries carrier and network facts and writes them into Signals on onSignal. Carrier code, coarse
 * and fine network type, and phone type go to top-level setters. Metering and active-network state
 * go to the network part of deviceSignals.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal data class TelephonySignal(
  @Suppress("ktlint:standard:property-naming", "PrivatePropertyName")
  private val carrierCode: String,
  @Suppress("ktlint:standard:property-naming", "PrivatePropertyName")
  private val networkTypeCoarse: Int?,
  @Suppress("ktlint:standard:property-naming", "PrivatePropertyName")
  private val networkTypeFine: Int,
  @Suppress("ktlint:standard:property-naming", "PrivatePropertyName")
  private val phoneType: Int,
  @Suppress("ktlint:standard:property-naming", "PrivatePropertyName")
  private val isActiveNetworkMetered: Boolean,
  @Suppress("ktlint:standard:property-naming", "PrivatePropertyName")
  private val activeNetworkState: Int,
) : SignalListener {
  override fun onSignal(signals: Signals) {
    signals.setCarrierCode(carrierCode)
    // networkTypeCoarse is the only nullable field and is passed through unchecked.
    signals.setNetworkTypeCoarse(networkTypeCoarse)
    signals.setNetworkTypeFine(networkTypeFine)
    signals.setPhoneType(phoneType)
    // deviceSignals is read once and reused for both network writes.
    val deviceSignals = signals.deviceSignals
    deviceSignals.network.setIsActiveNetworkMetered(isActiveNetworkMetered)
    deviceSignals.network.setActiveNetworkState(activeNetworkState)
  }
}
