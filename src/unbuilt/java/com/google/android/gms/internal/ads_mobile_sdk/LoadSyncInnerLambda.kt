/*
 * Adapts a plain WebView action to a suspend lambda, applying it to the held WebView when invoked.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

private class LoadSyncInnerLambda(private val action: (GmaWebView) -> Unit, private val webView: GmaWebView) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    action.invoke(webView)
  }
}
