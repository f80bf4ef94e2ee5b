/*
 * Runs every registered WebViewTask on one GmaWebView in the map's iteration order, logging each
 * modifier's key first.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal open class WebViewConfigurator(private val modifiers: Map<String, WebViewTask>) {
    suspend fun configure(gmaWebView: GmaWebView) {
        modifiers.forEach { (key, value) ->
            Logger.logVerbose("Configuring GmaWebView with modifier [$key]")
            // An exception from one task stops the remaining tasks and reaches the caller.
            value.handle(gmaWebView)
        }
    }
}
