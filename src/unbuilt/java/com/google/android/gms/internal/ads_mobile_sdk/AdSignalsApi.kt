/*
 * Declares a public contract of twelve factory methods that all return Any. One takes no input,
 * two take a raw Int or Long, and each of the rest takes one config object or a BaseRequest.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest

/** Contract with one creation method per kind of ad signal input. */
public interface AdSignalsApi {
  /**
   * The only factory here with no input to build from.
   */
  public fun create(): Any

  public fun createFromCode(data: Int): Any

  public fun createFromTime(time: Long): Any

  public fun createFromSpec(data: RequestConfig): Any

  public fun createPayload(payload: NetworkConfig): Any

  public fun createMetadata(metadata: SessionConfig): Any

  public fun createConfig(config: AdUnitConfig): Any

  public fun createFromBaseRequest(signals: BaseRequest): Any

  public fun createAdState(state: GamConfig): Any

  public fun createSignalRequest(request: EventConfig): Any

  public fun createAdSpec(spec: AdLoaderConfig): Any

  public fun createAdRequest(payload: AdDisplayConfig): Any
}
