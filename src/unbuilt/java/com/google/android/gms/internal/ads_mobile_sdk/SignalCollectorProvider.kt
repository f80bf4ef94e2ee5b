package com.google.android.gms.internal.ads_mobile_sdk

/** Interface to be implemented by classes that provide a signal collector. */
internal interface SignalCollectorProvider : AdRequestLoader {
  /**
   * Gives access to the [RtbAdapterDataHolder] through [SignalCollectorHolder].
   */
  val signalCollector: SignalCollectorHolder
}
