/*
 * A stateless web view task that sets the view's atomicFlag to true.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal object AtomicFlagSetter : WebViewTask {

    override suspend fun handle(webView: GmaWebView) {
        webView.atomicFlag.set(true)
    }
}
