package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Loads a url on the WebView.
 *
 * @see WebView#loadUrl(String)
 */
internal class LoadUrlLambda(private val url: String) : (GmaWebView) -> Unit {
  /**
   * The url is passed through unchanged, with no scheme check here.
   */
  override operator fun invoke(p1: GmaWebView) {
    p1.loadUrl(url)
  }
}
