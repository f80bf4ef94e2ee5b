/*
 * Stateless web view task that calls setWillNotDraw(false), letting the view draw itself.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal object WillNotDrawDisabler : WebViewTask {

    override suspend fun handle(webView: GmaWebView) {
        webView.setWillNotDraw(false)
    }
}
