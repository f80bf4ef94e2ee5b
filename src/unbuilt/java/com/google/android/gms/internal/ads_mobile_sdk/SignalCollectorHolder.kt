package com.google.android.gms.internal.ads_mobile_sdk

/** Interface to be implemented by classes that hold a signal collector. */
internal interface SignalCollectorHolder {
  /**
   * Read-only here; implementations decide whether the same holder is returned.
   */
  val adapterDataHolder: RtbAdapterDataHolder
}
