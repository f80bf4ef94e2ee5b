/*
 * Builds a banner render request for a server transaction and returns its ad events as the
 * renderer registry. The object supplied by the dependency provider must implement both
 * AdSignalHandler and BannerRenderRequestBuilder. All request-level and transaction-level values
 * reach it through those interfaces before build is called.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.banner.BannerRequest
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest

internal class BannerAdRenderer(
  private val bannerRenderComponentProvider: DependencyProvider,
  private val traceMetaSet: TraceMetaSet,
  private val baseRequest: BaseRequest,
  private val bannerRequest: BannerRequest,
  private val refreshPauseListener: RefreshEvents,
  private val renderDelay: Long,
  private val renderFlags: Int,
  private val requestId: String,
  private val requestType: AdType,
) : RendererRegistryFactory {
  /**
   * Feeds the provided object the base and banner requests, the ad configuration, request type,
   * response metadata, the whole transaction, refresh listener, trace spec and state, request id,
   * delay and flags, then builds. A failed cast throws ClassCastException.
   */
  override fun createRendererRegistry(
    serverTransaction: ServerTransaction,
    adConfiguration: AdConfiguration,
  ): RendererRegistry =
    (bannerRenderComponentProvider.get()
        .also {
          (it as AdSignalHandler).handleBaseRequest(baseRequest)
          (it as BannerRenderRequestBuilder).withBannerRequest(bannerRequest)
          (it as AdSignalHandler).handleConfig(adConfiguration)
          (it as AdSignalHandler).handleSpec(requestType)
          (it as AdSignalHandler).handleMetadata(serverTransaction.serverResponse.metadata)
          (it as AdSignalHandler).handlePayload(serverTransaction)
          (it as BannerRenderRequestBuilder).withRefreshPauseListener(refreshPauseListener)
          (it as AdSignalHandler).handleAdSpec(traceMetaSet.adSpec)
          (it as AdSignalHandler).handleAdState(traceMetaSet.adState)
          (it as AdSignalHandler).handleString(requestId)
          (it as AdSignalHandler).handleTime(renderDelay)
          (it as AdSignalHandler).handleCode(renderFlags)
        } as BannerRenderRequestBuilder)
      .build()
      .adEvents
}
