/*
 * A WebViewTask that uses the given coroutine context to ask the factory for an object bound to
 * the web view, then adds that object as the view's JavaScript interface.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class CoroutineInstaller(
  private val context: CoroutineContext,
  private val interfaceFactory: GmaWebViewCreator,
) : WebViewTask {
  override suspend fun GmaWebView.handle() {
    return withContext(this@CoroutineInstaller.context) {
      this@handle.addJavascriptInterface(
        this@CoroutineInstaller.interfaceFactory.create(this@handle),
        "googleAdsJsInterface",
      )
    }
  }
}
