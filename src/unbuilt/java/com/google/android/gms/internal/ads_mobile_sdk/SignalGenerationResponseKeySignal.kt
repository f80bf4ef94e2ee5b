/*
 * Holds a possibly null encryption key and writes it into Signals whenever onSignal is called.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal data class SignalGenerationResponseKeySignal(
  @Suppress("PrivatePropertyName") private val encryptionKey: String?,
) : SignalListener {
  override fun onSignal(signals: Signals) {
    signals.setAdResponseEncryptionKey(encryptionKey)
  }
}
