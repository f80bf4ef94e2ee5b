package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import com.google.android.libraries.ads.mobile.sdk.banner.BannerRequest

/** A request builder for a Banner Ad. */
public interface BannerRequestBuilder : AdRequestLoader {
  /**
   * Sets a [BannerAdRequest], which is used to perform programmatic ad loading for banner
   * placement.
   */
  public fun withAdRequest(adRequest: BannerAdRequest): BannerRequestBuilder

  /**
   * Sets a [BannerRequest], which is used to perform programmatic ad loading for banner
   * placement.
   */
  public fun withBannerRequest(bannerRequest: BannerRequest): BannerRequestBuilder

  /** Returns the [BannerStateProvider] of the request. */
  public fun getBannerState(): BannerStateProvider
}
