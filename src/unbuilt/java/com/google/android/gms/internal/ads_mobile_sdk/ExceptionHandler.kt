/*
 * Serves as the coroutine exception handler for any context it is installed in. Uncaught
 * exceptions are logged as warnings with their context and then forwarded to the TraceLogger.
 * Registering under the CoroutineExceptionHandler key lets coroutines find it in their context.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(
    private val traceLogger: TraceLogger,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Handles the exception thrown on [context].
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        com.google.android.gms.internal.ads_mobile_sdk.AdLog.logWarning("Uncaught exception on context $context: $exception")
        // The exception is reported after logging and is not rethrown.
        traceLogger.reportUntrappedException(exception)
    }
}
