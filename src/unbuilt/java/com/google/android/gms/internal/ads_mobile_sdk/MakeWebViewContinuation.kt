package com.google.android.gms.internal.ads_mobile_sdk

/** Sends the make-webview action through the ad format state, if there is one. */
internal suspend fun GmaWebView.makeWebView() {
  // Does nothing when there is no ad format state.
  getAdFormatState()?.sendCommand("action", "make_wv", true)
}
