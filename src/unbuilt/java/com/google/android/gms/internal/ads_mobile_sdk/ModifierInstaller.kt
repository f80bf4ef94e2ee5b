/*
 * Web view task that applies its modifiers map to the view through a new GmsgHandlerImpl.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class ModifierInstaller(
    private val modifiers: Map<*, *>,
) : WebViewTask {

    override suspend fun handle(webView: GmaWebView) {
        GmsgHandlerImpl(modifiers).handle(webView)
    }
}
