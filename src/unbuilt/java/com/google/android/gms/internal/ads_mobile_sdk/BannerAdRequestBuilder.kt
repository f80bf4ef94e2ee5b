package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.banner.BannerRequest

/**
 * Adds banner inputs to an AdRequestHandler and produces a BannerAdRequest2.
 */
internal interface BannerAdRequestBuilder : AdRequestHandler {

  /** Adds a [BannerRequest] to the builder for a banner ad request. */
  fun withBannerRequest(bannerRequest: BannerRequest): BannerAdRequestBuilder

  /** Adds a [RefreshEvents] for listening to banner refresh events. */
  fun withRefreshPauseListener(refreshPauseListener: RefreshEvents): BannerAdRequestBuilder

  /** Creates a [BannerAdRequest2] with the specified configurations. */
  fun build(): BannerAdRequest2
}
