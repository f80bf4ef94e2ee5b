/*
 * Declares a final renderer class that adds nothing of its own. Each of its fourteen constructor
 * parameters is forwarded unchanged, in the same order, to the FirstPartyAdRenderer constructor,
 * so all of its behavior comes from that superclass.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import kotlinx.coroutines.CoroutineScope

/**
 * The parameters are plain constructor arguments, not properties, so this class stores none of
 * them itself.
 */
class AdRenderRequest2 (
    adComponentProvider: DependencyProvider,
    csiTicker: CsiTicker,
    webViewFactory: WebViewFactory,
    uiScope: CoroutineScope,
    appSettings: AdRenderSettings,
    traceMetaSet: TraceMetaSet,
    baseRequest: BaseRequest,
    requestType: AdType,
    startTimeMillis: Long,
    requestMode: Int,
    adConfiguration: AdConfiguration,
    commonConfiguration: CommonConfiguration,
    serverTransaction: ServerTransaction,
    renderId: String
    ) : FirstPartyAdRenderer(
        adComponentProvider,
        csiTicker,
        webViewFactory,
        uiScope,
        appSettings,
        traceMetaSet,
        baseRequest,
        requestType,
        startTimeMillis,
        requestMode,
        adConfiguration,
        commonConfiguration,
        serverTransaction,
        renderId
)
