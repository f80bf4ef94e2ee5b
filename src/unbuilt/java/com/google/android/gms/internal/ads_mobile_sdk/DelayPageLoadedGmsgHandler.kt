package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Handle gmsg events that delay the page loaded notification of the web view.
 *
 * Delay events from webviews are controlled with 'start' and 'stop' as callbacks. A 'cancel'
 * event cancels the delay.
 */
internal class DelayPageLoadedGmsgHandler(private val gmaWebView: ListenerConfig) : GmsgHandler {

  override val type = GmsgName.GMSG_DELAY_PAGE_LOADED

  /**
   * Acts on the controller of the gmaWebView given at construction, not on listenerConfig.
   */
  override suspend fun onGmsg(listenerConfig: ListenerConfig, params: Map<String, String>) {
    val keys = params.keys
    // One action per event, checked as start, stop, cancel; values are ignored and other keys do
    // nothing.
    if (keys.contains("start")) {
      gmaWebView.delayPageController().start()
    } else if (keys.contains("stop")) {
      gmaWebView.delayPageController().stop()
    } else if (keys.contains("cancel")) {
      gmaWebView.delayPageController().cancel()
    }
  }

  companion object DelayPageLoadedGmsgHandlerCompanion
}
