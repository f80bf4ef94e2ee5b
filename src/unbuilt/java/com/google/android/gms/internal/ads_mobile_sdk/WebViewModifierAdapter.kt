package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Adapts a map of modifiers into a WebViewTask.
 */
private class WebViewModifierAdapter(
    private val modifiers: Map<String, TaskFactory<DownloadableAsset, Any>>
) : WebViewTask {
    override suspend fun handle(webView: GmaWebView) {
        // A new handler is built from the same modifiers on every call.
        val task = GmsgHandlerImpl(modifiers)
        task.handle(webView)
    }
}
