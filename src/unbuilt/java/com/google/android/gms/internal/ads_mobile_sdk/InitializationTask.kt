/*
 * Runs a subclass's performTask and turns failures into outcome values. When a trace name is
 * given, the call runs inside a trace that reports ErrorOutcome results, records thrown errors and
 * rewraps them as task exceptions. Any Exception that escapes becomes an ExceptionOutcome, and
 * with propagateFailure false the returned outcome is replaced by SuccessOutcome(Unit).
 */
package com.google.android.gms.internal.ads_mobile_sdk

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

abstract class InitializationTask(
  private val traceName: CuiName? = null,
  private val propagateFailure: Boolean = true,
) {
  abstract suspend fun performTask(): Outcome

  suspend fun run(): Outcome {
    val result =
      try {
        if (traceName == null) {
          performTask()
        } else {
          traceName.startTrace(emptyList()).use { trace ->
            try {
              performTask().also { if (it is ErrorOutcome) ErrorReporter2.report(it) }
            } catch (t: Throwable) {
              // Records the failure on the trace and rethrows it as a task exception.
              trace.recordThrowable(t)
              // Task exceptions that are already wrapped skip recordFailure and are rethrown as
              // they are.
              if (t is TaskException) throw t
              trace.recordFailure(t)
              // Timeout is checked first because TimeoutCancellationException is a subclass of
              // CancellationException.
              when (t) {
                is TimeoutCancellationException -> throw TaskTimeoutException(t)
                is CancellationException -> throw TaskCancelledException(t)
                else -> throw TaskFailedException(t)
              }
            }
          }
        }
      } catch (e: Exception) {
        ExceptionOutcome(e)
      }
    return if (propagateFailure) result else SuccessOutcome(Unit)
  }
}
