package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CompletableDeferred

/**
 * `JsLoadedGmsgHandler` is a [GmsgHandler] that listens for the `/jsLoaded` gmsg.
 *
 * @property completion A `CompletableDeferred` that will be completed when the `/jsLoaded` gmsg is received.
 */
internal class JsLoadedGmsgHandler(private val completion: CompletableDeferred<Unit>) :
  GmsgHandler {
  override val gmsgName: GmsgName = GmsgName.GMSG_NAME_SDK_CORE_LOADED

  /**
   * Handles the `/jsLoaded` gmsg by completing the `CompletableDeferred`.
   *
   * @param webView The WebView that received the gmsg.
   * @param params The gmsg parameters.
   */
  override suspend fun handleMessage(webView: GmaWebView, params: Map<String, String>) {
    // Repeated /jsLoaded messages are harmless because complete is a no-op once done. Both webView
    // and params are ignored.
    completion.complete(Unit)
  }
}
