package com.google.android.gms.internal.ads_mobile_sdk

/**
 * A [GmsgHandler] implementation that delegates all its operations to another [GmsgHandler]
 * instance.
 *
 * @param gmsgHandler The [GmsgHandler] instance to which this handler will delegate its calls.
 */
internal class DelegatingGmsgHandler(private val gmsgHandler: GmsgHandler) : GmsgHandler {
  /**
   * Read from the wrapped handler on every access, not cached here.
   */
  override val response: GmsgName
    get() = gmsgHandler.response

  override suspend fun handle(webView: GmaWebView, request: Map<*, *>) {
    gmsgHandler.handle(webView, request)
  }

  /**
   * Returns the wrapped handler itself, unwrapping only one level.
   */
  override fun getDelegate(): GmsgHandler = gmsgHandler
}
