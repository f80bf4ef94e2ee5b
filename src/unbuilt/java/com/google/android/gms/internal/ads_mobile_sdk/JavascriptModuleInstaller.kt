/*
 * Registers a JavaScript interface, built for each WebView by the given creator, on that WebView
 * under the name googleAdsJsInterface.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Installs the JavaScript module onto a GmaWebView. */
public class JavascriptModuleInstaller(
  private val dispatcher: CoroutineContext,
  private val javascriptModule: GmaWebViewCreator,
) : WebViewTask {
  override suspend public open fun handle(webView: GmaWebView): Unit {
    // Both create and addJavascriptInterface run on the injected dispatcher, and the caller stays
    // suspended until registration completes.
    return withContext(
      context = dispatcher,
      block = {
        webView.addJavascriptInterface(
          javascriptModule.create(webView),
          "googleAdsJsInterface",
        )
      },
    )
  }
}
