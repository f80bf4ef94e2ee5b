package com.google.android.gms.internal.ads_mobile_sdk

/** A singleton that provides the version of the SDK. */
public object SdkConfig : SdkConfigBase() {
  /** The release version of the SDK. */
  public val version: Int = 5

  /** The build environment of the SDK. */
  public val environment: BuildEnvironment = BuildEnvironment.PRODUCTION
}
