/*
 * Declares a render request that adds no behavior of its own and forwards every constructor
 * argument to FirstPartyAdRenderer.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import kotlinx.coroutines.CoroutineScope

/**
 * The superclass takes these arguments in a different order, with renderId last rather than first,
 * so a new parameter must be placed correctly in both lists.
 */
internal class AdRenderRequest(
  renderId: String,
  adConfiguration: AdConfiguration,
  serverTransaction: NetworkConfig,
  traceMetaSet: TraceMetaSet,
  adComponentProvider: DependencyProvider,
  csiTicker: CsiTicker,
  webViewFactory: WebViewFactoryDelegate,
  commonConfiguration: CommonConfiguration,
  baseRequest: BaseRequest,
  sessionId: Long,
  renderRequestId: Int,
  requestType: RequestConfig,
  uiScope: CoroutineScope,
  appSettings: AdRenderSettings,
) : FirstPartyAdRenderer(
  adComponentProvider,
  csiTicker,
  webViewFactory,
  uiScope,
  appSettings,
  traceMetaSet,
  baseRequest,
  requestType,
  sessionId,
  renderRequestId,
  adConfiguration,
  commonConfiguration,
  serverTransaction,
  renderId,
)
