package com.google.android.gms.internal.ads_mobile_sdk

/**
 * A [WebViewTask] to install all gmsg handlers
 *
 * @constructor Create [GmsgHandlerInstaller] with given [handlers]
 */
internal class GmsgHandlerInstaller(private val handlers: Map<String, GmsgHandler>) : WebViewTask {
  override suspend fun modify(webView: GmaWebView) {
    handlers.entries.forEach {
      AdLog.logVerbose("Installing gmsg handler for [${it.key}]")

      // Registration uses the map key, not handler.name; an empty map registers nothing.
      webView.registerGmsgHandler(it.key, it.value)
    }
  }
}
