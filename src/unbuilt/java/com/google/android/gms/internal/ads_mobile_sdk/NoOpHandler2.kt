/*
 * A WebViewTask whose handle returns at once and leaves the web view unchanged.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class NoOpHandler2(private val owner: ViewabilityMonitor) : WebViewTask {
  override suspend fun GmaWebView.handle() {}
}
