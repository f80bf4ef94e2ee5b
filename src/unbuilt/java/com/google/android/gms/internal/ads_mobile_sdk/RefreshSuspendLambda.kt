/*
 * Runs one banner refresh inside a CUI_NAME_ADREQUEST trace span. It schedules the next refresh
 * only when refreshInternal returns normally. Failures are recorded on the span and rethrown as
 * wrapped exceptions.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException

/** Refreshes the banner ad inside a trace span. */
internal class RefreshSuspendLambda(private val loader: BannerAdController) {
  suspend fun run() {
    val tracer = loader.tracer
    val traceTags: Array<out String?> =
      arrayOf<String>(
        loader.adFormat.toString(),
        BannerTraceEvent.BANNER_AD_REFRESH.toString(),
      )
    val traceMetaSet: TraceMetaSet = loader.traceMetaSet
    val activeTrace: TraceSpan? = TraceRegistry.currentSpan()
    // When a span is already current, the new span is started through TraceRegistry with no tags.
    // Otherwise tracer starts it, tagged with the ad format and the refresh event.
    val trace: TraceSpan =
      if (activeTrace != null) TraceRegistry.startSpan(
        CuiName.CUI_NAME_ADREQUEST,
        emptyList(),
      ) else tracer.startSpan(
        CuiName.CUI_NAME_ADREQUEST,
        traceTags.toList(),
        traceMetaSet,
      )
    trace.use {
      try {
        loader.refreshInternal()
        loader.refreshScheduler.scheduleRefresh()
      } catch (e: Throwable) {
        trace.recordThrowable(e)
        // ThrowableWrapper errors are rethrown as they are, without reportException or rewrapping.
        if (e is ThrowableWrapper) {
          throw e
        } else {
          trace.reportException(e)
          // Timeout is tested first because TimeoutCancellationException is itself a
          // CancellationException.
          throw when (e) {
            is TimeoutCancellationException -> TimeoutCancelException(e)
            is CancellationException -> WrappedCancellationException(e)
            else -> WrappedException2(e)
          }
        }
      }
    }
  }
}
