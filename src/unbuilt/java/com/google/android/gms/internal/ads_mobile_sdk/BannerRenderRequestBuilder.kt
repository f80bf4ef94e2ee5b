package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.banner.BannerRequest

/**
 * Adds the banner-specific elements of a render request.
 */
internal interface BannerRenderRequestBuilder : AdSignalHandler {
  /** Adds a [BannerRequest] for a banner request. */
  fun withBannerRequest(bannerRequest: BannerRequest): BannerRenderRequestBuilder

  /**
   * Adds a [RefreshEvents] for listening to banner refresh events.
   */
  fun withRefreshPauseListener(refreshPauseListener: RefreshEvents): BannerRenderRequestBuilder

  /** Builds the [BannerRenderRequest]. */
  fun build(): BannerRenderRequest
}
