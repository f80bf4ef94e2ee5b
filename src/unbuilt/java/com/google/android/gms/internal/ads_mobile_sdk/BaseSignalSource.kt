/*
 * Runs signal collection once as an initialization task and caches the outcome, so later getSignal
 * calls return that outcome under a trace instead of collecting again. performTask must finish
 * before getSignal is called. Otherwise, reading the uncached result throws, and that error
 * surfaces as a wrapped exception.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal abstract class BaseSignalSource : InitializationTask(), SignalSource2 {

    private lateinit var result: Result

    final override suspend fun performTask(): Result = runSignalInternal()

    final override suspend fun getSignal(): Result  = getSignalTraced()

    private suspend fun runSignalInternal(): Result {
        val returnedSignal = collectSignal()
        // The collected result is cached whether it is a success or an error, and the task itself
        // reports Success(Unit) in both cases.
        result = returnedSignal
        return Success(Unit)
    }

    private suspend fun getSignalTraced(): Result {
        TraceRegistry.startTrace(CuiName.CUI_NAME_SIGNAL, emptyMap()).use { traceSession ->
            try {
                val traceLogger = TraceRegistry.component().traceLogger()
                traceLogger.log(SignalPair(getSignalType(), TraceSessionExtra.CACHED))
                with(result) {
                    // Error results are reported but are still returned to the caller rather than
                    // thrown.
                    if (this is BaseAdError) {
                        ErrorReporter2.report(this)
                    }
                    return this
                }
            } catch (throwable: Throwable) {
                traceSession.recordThrowable(throwable)
                // A ThrowableWrapper passes through unwrapped. TimeoutCancellationException is
                // checked before CancellationException because it is a subclass and would
                // otherwise be wrapped as a plain cancellation.
                throw when (throwable) {
                    is ThrowableWrapper -> throwable
                    else -> {
                        traceSession.reportFailure(throwable)
                        when (throwable) {
                            is TimeoutCancellationException -> WrappedTimeoutException(throwable)
                            is CancellationException -> WrappedCancellationException(throwable)
                            else -> WrappedException2(throwable)
                        }
                    }
                }
            }
        }
    }
}
