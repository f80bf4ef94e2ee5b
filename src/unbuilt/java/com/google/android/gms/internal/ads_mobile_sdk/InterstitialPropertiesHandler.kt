/*
 * Turns the GMSG's transparentBackground parameter into a boolean and passes it to the fullscreen
 * ad presenter.
 */
package com.google.android.gms.internal.ads_mobile_sdk

/** Handles `INTERSTITIAL_PROPERTIES` GMSG. */
class InterstitialPropertiesHandler(
  private val firstPartyFullscreenAdPresenter: FirstPartyFullscreenAdPresenter
) : GmsgHandler {
  override val gmsgName: GmsgName
    get() = GmsgName.GMSG_INTERSTITIAL_PROPERTIES

  override suspend fun handle(config: ListenerConfig, params: Map<String, String>) {
    // Only exactly "1" gives true; a missing key or any other value gives false.
    val transparentBackground: Boolean = "1" == params["transparentBackground"]
    firstPartyFullscreenAdPresenter.setTransparentBackground(transparentBackground)
  }
}
