package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Lets the webview notify the app that the ad is closed through the custom close button.
 */
internal class CloseGmsgHandler : GmsgHandler {

  override val type = GmsgName.GMSG_CLOSE

  override suspend fun onGmsg(listenerConfig: ListenerConfig, params: Map<String, String>) {
    // Params are ignored; without a fullscreen listener the close is dropped.
    listenerConfig.fullscreenListener()?.onOverlayEvent(CloseButtonType.CUSTOM)
  }
}
