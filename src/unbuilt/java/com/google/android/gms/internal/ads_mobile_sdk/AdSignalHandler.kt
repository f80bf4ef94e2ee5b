/*
 * Declares a public contract of ten handler methods, one per kind of input. The inputs range from
 * config objects and a BaseRequest to a bare String, Long and Int, and every method returns an
 * untyped Any.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest

/** Defines a contract for handling each kind of ad configuration input. */
public interface AdSignalHandler {
  public fun handleSpec(requestConfig: RequestConfig): Any

  public fun handleString(hash: String): Any

  public fun handleBaseRequest(baseRequest: BaseRequest): Any

  public fun handleAdSpec(signalRequestSpec: AdLoaderConfig): Any

  public fun handleAdState(adResponseData: GamConfig): Any

  public fun handlePayload(signalsData: NetworkConfig): Any

  public fun handleCode(signalsMetadata: SessionConfig): Any

  /**
   * Takes a bare Long, and this contract fixes no time unit or epoch for it.
   */
  public fun handleTime(timestamp: Long): Any

  public fun handleMetadata(requestId: Int): Any

  public fun handleConfig(adResultData: AdUnitConfig): Any
}
