/*
 * Suspend lambda that calls destroySafe on the held WebView when invoked in a coroutine scope.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

internal class LoadSyncDelayLambda(private val webView: GmaWebView) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    webView.destroySafe()
  }
}
