package com.google.android.gms.internal.ads_mobile_sdk

import android.os.Bundle

/** A signal describing the current shared preferences. */
data class SharedPreferenceSignal(val sharedPreferences: Bundle) : SignalListener {
  override fun onSignal(signals: Signals) {
    signals.setSharedPreferenceSignals(sharedPreferences)
  }
}
