/*
 * Each with-method takes one dependency (CSI ticker, web view container, GmaWebView, view,
 * RefreshEvents) and returns a BannerAdRendererBuilder so calls can chain, while getSignals yields
 * the resulting BannerRendererComponent.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.view.View

/**
 * Builder for a [BannerRendererComponent].
 */
internal interface BannerAdRendererBuilder: AdSignalsApi {

  fun getSignals(): BannerRendererComponent

  fun withCsiTicker(csiTicker: CsiTicker): BannerAdRendererBuilder

  fun withAdContent(adContent: GmaWebViewContainer): BannerAdRendererBuilder

  fun withGmaWebView(gmaWebView: GmaWebView): BannerAdRendererBuilder

  fun withView(view: View): BannerAdRendererBuilder

  fun withBannerSize(adSizes: RefreshEvents): BannerAdRendererBuilder
}
