/*
 * Carries a list of ad type strings and appends them to the list returned by getAdTypes. Equality
 * and hashing follow the list's contents and order.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class AdTypeSignal(private val adTypes: List<String>) : SignalListener {

  override fun onSignal(signals: Signals) {
    signals.getAdTypes().addAll(adTypes)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AdTypeSignal) return false

    if (adTypes != other.adTypes) return false

    return true
  }

  override fun hashCode(): Int {
    return adTypes.hashCode()
  }

  override fun toString(): String = "AdTypeSignal(adTypes=$adTypes)"
}
