/*
 * Builds a new GmsgHandlerImpl from the map on each call and applies it to the WebView.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class MapHandlerInstaller(private val map: Map<*, *>) : WebViewTask {
  override suspend public open fun handle(webView: GmaWebView): Unit {
    GmsgHandlerImpl(map).handle(webView)
  }
}
