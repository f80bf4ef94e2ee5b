package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

/**
 * Navigates the WebView to a blank page.
 */
internal class DestroySafeLambda(private val webView: GmaWebView) : suspend (CoroutineScope) -> Unit {
  /**
   * The WebView is not destroyed here; only its page is replaced by a blank one.
   */
  override suspend fun invoke(p1: CoroutineScope) {
    webView.loadUrl("about:blank")
  }
}
