package com.google.android.gms.internal.ads_mobile_sdk

/** Interface to be implemented by classes that provide an RTB signal. */
internal interface RtbSignalProvider : AdSignalHandler {
  /**
   * Implementations supply the [RtbSignal] along with their [AdSignalHandler] role.
   */
  val rtbSignal: RtbSignal
}
