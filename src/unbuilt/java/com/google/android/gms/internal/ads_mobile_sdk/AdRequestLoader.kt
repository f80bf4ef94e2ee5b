package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest

/** An interface representing an ad request loader accepting different input types. */
public interface AdRequestLoader {
  /** Loads from an [AdRequest]. */
  public fun loadAdRequest(adRequestSpec: AdRequest): Any

  /** Loads from a [BaseRequest]. */
  public fun loadBaseRequest(systemSpec: BaseRequest): Any

  /** Loads from a [RequestConfig]. */
  public fun loadSpec(adRequestSpec: RequestConfig): Any
}
