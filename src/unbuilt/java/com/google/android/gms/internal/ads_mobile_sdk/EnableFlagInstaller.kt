/*
 * A stateless web view task that marks the view's flagState as enabled.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal object EnableFlagInstaller : WebViewTask {

    override suspend fun handle(webView: GmaWebView) {
        webView.flagState.enabled = true
    }
}
