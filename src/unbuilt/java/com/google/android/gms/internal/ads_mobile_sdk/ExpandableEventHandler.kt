package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Extends the ad signals API with pause and resume callback registration.
 */
interface ExpandableEventHandler : AdSignalsApi {

  /** Registers the given callback. */
  fun registerCallback(onPauseOnResumeCallback: VoidCallback): Any?
}
