package com.google.android.gms.internal.ads_mobile_sdk

/** Abstraction for providing the current ad state and session configuration. */
internal interface AdStateProvider {
  /**
   * Exposes the current session state and its configuration through one provider.
   */
  val sessionState: LegacyAdCallbacks

  val sessionConfig: AdSession2
}
