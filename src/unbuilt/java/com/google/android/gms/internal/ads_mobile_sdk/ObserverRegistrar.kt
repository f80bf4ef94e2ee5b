/*
 * A WebViewTask that adds its AdEventEmitter to the web view's listeners.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class ObserverRegistrar(private val listener: AdEventEmitter) : WebViewTask {
  override suspend fun GmaWebView.handle() {

    return listeners.addListener(listener)
  }
}
