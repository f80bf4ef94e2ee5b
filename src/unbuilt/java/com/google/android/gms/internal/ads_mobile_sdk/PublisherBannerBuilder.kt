package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.banner.BannerRequest

/**
 * Adds load options, a refresh pause listener and a banner request to an AdLoadRequestHandler,
 * then builds a PublisherBanner.
 */
internal interface PublisherBannerBuilder : AdLoadRequestHandler {

  /** Adds a [RequestEventListener]. */
  fun withLoadOptions(loadOptions: RequestEventListener): PublisherBannerBuilder

  /** Adds a [RefreshEvents] for listening to banner refresh events. */
  fun withRefreshPauseListener(refreshPauseListener: RefreshEvents): PublisherBannerBuilder

  /** Adds a [BannerRequest]. */
  fun withBannerRequest(bannerRequest: BannerRequest): PublisherBannerBuilder

  /** Builds the [PublisherBanner]. */
  fun build(): PublisherBanner
}
