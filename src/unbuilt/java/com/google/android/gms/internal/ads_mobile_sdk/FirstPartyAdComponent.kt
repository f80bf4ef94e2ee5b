package com.google.android.gms.internal.ads_mobile_sdk

import android.view.View

/**
 * Interface for first party ad component that can be used to retrieve the final custom ad result.
 */
internal interface FirstPartyAdComponent : AdSignalsApi {

  /** Returns the final [FirstPartyAdResult] for the ad component invocations. */
  override fun signals(): Any

  /** Sets the ad view. */
  fun setAdView(view: View): Any

  /** Sets `webView` as ad's request context. */
  fun setAdRequestContext(webView: GmaWebView): Any

  /** Sets the ad's CSI ticker. */
  fun setCsiTicker(ticker: CsiTicker): Any

  /** Sets a reference to the ad session. */
  fun setAdSession(session: GmaWebViewContainer): Any
}
