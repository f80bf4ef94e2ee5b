package com.google.android.gms.internal.ads_mobile_sdk

/** Interface for gmsg handlers. */
internal interface GmsgHandler {

  /** The name of the gmsg. */
  val name: GmsgName

  /**
   * An empty companion still allows extensions called as GmsgHandler.something.
   */
  companion object

  /** Returns this handler. */
  fun asGmsgHandler(): GmsgHandler = this

  /** Handle gmsg event with params [params] */
  suspend fun handle(webView: GmaWebView, params: Map<*, *>)
}
