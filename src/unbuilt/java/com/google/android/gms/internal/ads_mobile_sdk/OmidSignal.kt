/*
 * Holds the OMID version and passes it, possibly null, to setOmidVersion.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal data class OmidSignal(private val omidVersion: String?) : SignalListener {
  override fun onSignal(signals: Signals) {
    signals.setOmidVersion(omidVersion)
  }
}
