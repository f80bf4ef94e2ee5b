package com.google.android.gms.internal.ads_mobile_sdk

/** The final object that represents the result of the chain of [FirstPartyAdComponent] calls. */
internal interface FirstPartyAdResult : AdStateProvider {
  /**
   * The renderer configures this with the ad's WebView before loading HTML.
   */
  val renderedAd: RenderedAd

  /**
   * Returned inside SuccessResponse once rendering succeeds.
   */
  override val sessionConfig: AdSession2
}
