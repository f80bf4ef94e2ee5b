package com.google.android.gms.internal.ads_mobile_sdk

/** Interface indicating that the handler is also an ad event source. */
internal interface AdEventSource {
  /**
   * Implementations return the RendererRegistry tied to their ad events.
   */
  fun getAdEvents(): RendererRegistry
}
