/*
 * Web view task that adds a communicator, created for that specific web view, as a JavaScript
 * interface.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class NativeJavascriptInstaller(
  private val dispatcher: CoroutineContext,
  private val communicatorFactory: GmaWebViewCreator,
) : WebViewTask {
  override suspend fun handle(gmaWebView: GmaWebView) {
    // Switches to the supplied dispatcher and suspends until the interface is added.
    withContext(dispatcher) {
      gmaWebView.addJavascriptInterface(
        communicatorFactory.create(gmaWebView),
        "googleAdsJsInterface",
      )
    }
  }
}
