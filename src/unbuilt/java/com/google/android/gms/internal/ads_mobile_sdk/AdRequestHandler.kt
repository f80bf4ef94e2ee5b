/*
 * Declares a public contract of five factory methods, each building an untyped request from one
 * kind of input.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest

/** Contract for creating ad requests from different inputs. */
public interface AdRequestHandler {
  /**
   * The only method here that takes a plain string instead of a request or config object.
   */
  public fun createFromString(adUnitId: String): Any

  public fun createFromBaseRequest(systemSpec: BaseRequest): Any

  public fun createRequestFromSpec(adManagerRequestSpec: RequestConfig): Any

  public fun createFromOptions(signalData: SignalGenerationData): Any

  public fun createRequest(adUnitId: AdLoaderConfig): Any
}
