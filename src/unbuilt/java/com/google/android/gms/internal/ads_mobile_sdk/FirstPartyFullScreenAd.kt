/*
 * Represents a fullscreen ad session built on AdSession2 that hands its show step to a
 * FullscreenActivityHook. Showing passes the caller's context and this instance's shown flag,
 * which starts false, to the hook's onActivityAttached.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import java.util.Optional

internal open class FirstPartyFullScreenAd(
  adId: String,
  adConfiguration: AdConfiguration,
  commonConfiguration: CommonConfiguration,
  traceMetaSet: TraceMetaSet,
  omidMonitor: OmidMonitor,
  webViewContainer: Optional<GmaWebViewContainer>,
  adEventEmitter: AdEventEmitter,
  delegatingAdListener: AdEventDispatcher,
  private val fullScreenAdPresenter: FullscreenActivityHook
) :
  AdSession2(
    adId,
    adConfiguration,
    commonConfiguration,
    traceMetaSet,
    omidMonitor,
    webViewContainer,
    adEventEmitter,
    delegatingAdListener,
  ) {

  private var shown: Boolean = false

  fun show(context: Context) {
    fullScreenAdPresenter.onActivityAttached(context, shown)
  }
}
