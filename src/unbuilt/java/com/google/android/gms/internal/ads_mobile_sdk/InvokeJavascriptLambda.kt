package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

/**
 * Invokes a javascript snippet on the WebView.
 *
 * @see WebView#evaluateJavascript(String, ValueCallback)
 * @param script    the javascript snippet (without <script> tag wrapping)
 *
 */
internal class InvokeJavascriptLambda(private val webView: GmaWebView, private val script: String) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    // No result callback is passed, so the script's return value is discarded.
    webView.evaluateJavascript(script, /* resultCallback= */ null)
  }
}
