package com.google.android.gms.internal.ads_mobile_sdk

/** Provides banner state. */
public interface BannerStateProvider {
  /** Returns the [BannerAdController] for the loaded banner ad, or null if none. */
  public fun getAdState(): BannerAdController?
}
