/*
 * Chainable builder. withRequest and withAssets each return a builder, and getSignals produces the
 * NativeAdAssetsResult.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal interface NativeAdAssetsBuilder : AdSignalsApi {
  fun withRequest(request: CsiTicker): NativeAdAssetsBuilder
  fun withAssets(assets: NativeAdAssets): NativeAdAssetsBuilder
  fun getSignals(): NativeAdAssetsResult
}
