package com.google.android.gms.internal.ads_mobile_sdk

// The parameters for an AdLoader configuration.
public class AdLoaderConfig {
  /**
   * The ad request ID. It is empty if not available.
   */
  public var requestId: String = ""

  /** The ad unit ID. */
  public var adUnitId: String = ""

  /**
   * The publisher-requested ad type. Defaults to UNKNOWN.
   */
  public var publisherRequestType: AdType = AdType.UNKNOWN

  /** The media type of the ad. */
  public var mediaType: String = ""
}
