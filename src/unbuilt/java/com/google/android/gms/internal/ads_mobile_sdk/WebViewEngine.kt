/*
 * Adapts a GmaWebView to JavascriptEngine, forwarding every evaluation straight to the WebView and
 * holding no state besides it.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import java.util.UUID

/** A [JavascriptEngine] implementation that wraps a [WebView][GmaWebView]. */
internal class WebViewEngine(private val webView: GmaWebView) : JavascriptEngine {
  override suspend fun evaluateWithRequestId(requestId: String, json: String): Any? {
    // Each call passes a fresh random UUID alongside the request id.
    return webView.evaluateRequest(requestId, json, UUID.randomUUID())
  }

  override suspend fun evaluateWithResponseId(responseId: String, json: String): Any? {
    return webView.evaluateResponse(responseId, json, UUID.randomUUID())
  }

  override val isReady: Boolean
    get() = webView.readyFlag.get()
}
