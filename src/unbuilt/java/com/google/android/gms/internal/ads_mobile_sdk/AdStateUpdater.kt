package com.google.android.gms.internal.ads_mobile_sdk

/** [WebViewTask] to set the ad state to loaded. */
internal object AdStateUpdater : WebViewTask {
  /**
   * Only ever sets loaded to true; this task never resets it.
   */
  override suspend fun handle(gmaWebView: GmaWebView) {
    gmaWebView.adState.setLoaded(true)
  }
}
