/*
 * Wraps one query signal string from the ad spam client and writes it to Signals through
 * setAdShieldSignal. Equality and hashing depend on that string alone.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class AdSpamSignal(private val querySignal: String) : SignalListener {
  override fun onSignal(signals: Signals) {
    signals.setAdShieldSignal(querySignal)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AdSpamSignal) return false

    if (querySignal != other.querySignal) return false

    return true
  }

  override fun hashCode(): Int {
    return querySignal.hashCode()
  }

  override fun toString(): String = "AdSpamSignal(querySignal=$querySignal)"
}
