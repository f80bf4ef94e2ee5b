/*
 * Holds what one signal generation run is given: a coroutine scope, a request id, an ad format,
 * the signal request, tracing objects, a shared SignalGenerationMap, a signals provider and a
 * JavaScript engine factory. The callback is a constructor parameter only and is not kept as a
 * property.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.signal.SignalGenerationCallback
import com.google.android.libraries.ads.mobile.sdk.signal.SignalRequest
import kotlinx.coroutines.CoroutineScope

class SignalGenerationJob(
    private val loaderScope: CoroutineScope,
    private val requestId: String,
    private val adFormat: Int,
    private val signalRequest: SignalRequest,
    private val traceCreator: RootTraceCreator,
    private val traceMetaSet: TraceMetaSet,
    signalGenerationCallback: SignalGenerationCallback,
    private val signalGenerationMap: SignalGenerationMap,
    private val signalsProvider: SignalsProvider,
    private val javascriptEngineFactory: JavascriptEngineFactory
) {
    companion object
}
