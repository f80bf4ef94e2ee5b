package com.google.android.gms.internal.ads_mobile_sdk

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Defines a source for collecting app signals.
 *
 * This interface is used to collect various types of app signals. Each implementation of this
 * interface is responsible for gathering a specific piece of information.
 */
internal interface SignalSource2 {
  /**
   * Returns the type of signal this source provides.
   * @return The [SignalType] enum value identifying the signal.
   */
  fun getSignalType(): SignalType

  /**
   * Collects and returns the signal value.
   *
   * This suspending function performs the actual work of gathering the signal and returns the
   * result.
   *
   * @return The collected signal value as an [AppSetResult].
   */
  suspend fun collectSignal(): AppSetResult

  suspend fun getSignal(): AppSetResult {
    return TraceRegistry.startTrace(CuiName.CUI_NAME_SIGNAL, emptyMap()).use { trace ->
      try {
        TraceRegistry.getInstance().tracer().addEvent(SignalEvent(getSignalType(), null))
        val result = collectSignal()
        // Error results are reported, then still returned rather than thrown.
        if (result is BaseAdError) {
          ErrorReporter2.reportError(result)
        }
        result
      } catch (th: Throwable) {
        trace.recordThrowable(th)
        // A StatusException is recorded on the trace but skips recordFailure and is rethrown
        // unwrapped.
        if (th is StatusException) {
          throw th
        }
        // Timeout must be matched before CancellationException, because
        // TimeoutCancellationException is a subclass and would otherwise become Cancelled.
        trace.recordFailure(th)
        // Any other failure is wrapped according to its kind.
        throw when (th) {
          is TimeoutCancellationException -> DeadlineExceeded(th)
          is CancellationException -> Cancelled(th)
          else -> Internal(th)
        }
      }
    }
  }
}
