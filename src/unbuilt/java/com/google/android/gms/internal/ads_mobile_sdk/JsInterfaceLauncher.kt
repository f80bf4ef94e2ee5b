/*
 * Web view task that registers a factory-built JavaScript interface on the view as
 * googleAdsJsInterface.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class JsInterfaceLauncher(
    private val context: CoroutineContext,
    private val interfaceFactory: GmaWebViewCreator,
) : WebViewTask {

    override suspend fun handle(webView: GmaWebView) {
        // Switches to the injected coroutine context before creating and registering the
        // interface.
        withContext(context) {
            webView.addJavascriptInterface(
                interfaceFactory.create(webView),
                "googleAdsJsInterface",
            )
        }
    }
}
