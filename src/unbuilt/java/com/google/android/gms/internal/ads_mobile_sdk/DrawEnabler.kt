/*
 * A WebViewTask that clears the web view's will-not-draw flag, so the view draws.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal object DrawEnabler : WebViewTask {
  override suspend fun GmaWebView.handle() {

    return setWillNotDraw(false)
  }
}
