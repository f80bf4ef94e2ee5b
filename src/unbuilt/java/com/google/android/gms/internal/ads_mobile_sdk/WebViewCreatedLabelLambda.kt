/*
 * Suspend lambda that returns zzc("native:view_create") on GmaWebView.zzx of the WebView, or null
 * when zzx returns null.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

internal class WebViewCreatedLabelLambda(private val webView: GmaWebView) :
  suspend (CoroutineScope) -> zzbeg? {
  override suspend fun invoke(p1: CoroutineScope): zzbeg? =
    GmaWebView.zzx(webView)?.zzc("native:view_create")
}
