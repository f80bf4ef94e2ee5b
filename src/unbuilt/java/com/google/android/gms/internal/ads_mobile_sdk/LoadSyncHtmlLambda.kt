package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Loads an html payload on the WebView as text/html in UTF-8.
 *
 * @see WebView#loadDataWithBaseURL(String, String, String, String, String)
 * @param url       the webview base url
 * @param data      the html payload
 */
internal class LoadSyncHtmlLambda(
  private val url: String,
  private val data: String,
  mimeType: String,
  encoding: String,
) : (GmaWebView) -> Unit {
  // The passed mime type and encoding are not used; the payload is always text/html in UTF-8.
  private val mimeType = "text/html"
  private val encoding = "UTF-8"

  /**
   * The url is the base for resolving relative links in data; it is not loaded itself.
   */
  override operator fun invoke(p1: GmaWebView) {
    p1.loadDataWithBaseURL(url, data, mimeType, encoding, /* historyUrl= */ null)
  }
}
