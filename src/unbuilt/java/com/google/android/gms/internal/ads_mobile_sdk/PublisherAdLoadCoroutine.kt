/*
 * Runs one publisher ad load inside an ad-request trace span, tagging the active trace with the
 * loader's request id and type before delegating to PublisherAdLoader.loadInternal. Any throwable
 * is recorded on the span and rethrown, wrapped by kind.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal class PublisherAdLoadCoroutine(
  private val loader: PublisherAdLoader,
  private val callback: AdLoadCallback,
) {
  suspend fun load() {
    val rootTraceCreator = loader.rootTraceCreator
    val params = listOf<String?>(loader.requestType.toString())
    val traceMetaSet = loader.traceMetaSet
    // A root span is only started when no trace is active yet.
    val span =
      if (TraceRegistry.currentSpan() == null) {
        // Top-level load: a new root span carries the request type and the loader's trace
        // metadata.
        rootTraceCreator.startSpan(CuiName.CUI_NAME_ADREQUEST, params, traceMetaSet)
      } else {
        // Nested load: a plain child span under the active trace, with no parameters.
        TraceRegistry.startSpan(CuiName.CUI_NAME_ADREQUEST, listOf<String?>())
      }
    span.use { activeSpan ->
      try {
        val publisherRequest = TraceRegistry.tracing()
          .traceParams()
          .publisherRequest()
        // Both values are set on the trace before loadInternal runs.
        publisherRequest.setRequestId(loader.requestId)
        publisherRequest.setPublisherRequestType(loader.requestType)
        PublisherAdLoader.loadInternal(loader, callback)
      } catch (t: Throwable) {
        activeSpan.setException(t)
        // Wrapped failures pass through untouched, without ending this span.
        if (t is ThrowableWrapper) {
          throw t
        }

        activeSpan.end(t)

        // Wrap the failure while keeping timeouts and cancellations distinguishable.
        if (t is TimeoutCancellationException) {
          // Timeouts are checked before other cancellations because they are a subtype of
          // CancellationException.
          throw TimeoutCancelException(t)
        } else if (t is CancellationException) {
          throw WrappedCancellationException(t)
        } else {
          throw WrappedException2(t)
        }
      }
    }
  }
}
