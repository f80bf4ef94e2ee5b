/*
 * Forwards both calls unchanged to the wrapped WebViewFactoryImpl. A GMA web view request maps to
 * getWebViewContainer, passing the size, trace parameters and nullable ticker through.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class WebViewFactoryDelegate(private val webViewFactoryImpl: WebViewFactoryImpl) {
    suspend fun createWebView(webViewSize: WebViewSize) = webViewFactoryImpl.createWebView(webViewSize)

    suspend fun createGmaWebView(
        webViewSize: WebViewSize,
        traceParams: TraceMetaSet,
        csiTicker: CsiTicker?,
    ) = webViewFactoryImpl.getWebViewContainer(webViewSize, traceParams, csiTicker)
}
