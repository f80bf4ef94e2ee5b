/*
 * Carries one Boolean and writes it to Signals through setAppSwitched. Equality and hashing use
 * that value alone, and the source fills it from the lifecycle tracker's isSettingsRefreshed.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class AppOpenSignal(private val hasBeenForegrounded: Boolean) : SignalListener {
  override fun onSignal(signals: Signals) {
    signals.setAppSwitched(hasBeenForegrounded)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AppOpenSignal) return false

    return hasBeenForegrounded == other.hasBeenForegrounded
  }

  override fun hashCode(): Int {
    return hasBeenForegrounded.hashCode()
  }

  override fun toString(): String = "AppOpenSignal(hasBeenForegrounded=$hasBeenForegrounded)"
}
