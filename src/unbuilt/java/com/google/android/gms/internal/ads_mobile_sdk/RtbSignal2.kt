/*
 * Carries per-adapter real-time bidding data and writes it into the signals as a single JSON
 * string.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.Gson

internal data class RtbSignal2(
  /** The signal data from the adapters. */
  val rtbAdapterDataList: List<out RtbAdapterData<out Any?>> = emptyList()
) : SignalListener {

  override fun onSignal(signals: Signals) {
    signals.setRealTimeBiddingSignals(Gson().toJson(rtbAdapterDataList))
  }
}
