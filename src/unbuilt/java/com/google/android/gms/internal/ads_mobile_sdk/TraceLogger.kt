/*
 * Defines a tracing contract whose default helpers run a block and, on any Exception, pass it to
 * reportError with a context string and return null. The companion holds one settable logger. Its
 * static reportError rethrows in development and integration-test builds and forwards to that
 * logger only in production.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

internal interface TraceLogger {

    fun reportUntrappedException(e: Throwable)

    fun logEvent(entry: TraceEntry)

    fun reportError(e: Throwable, traceContext: String?)

    fun attachScope(scope: CoroutineScope)

    /**
     * Only Exception is caught, so Errors still propagate. A null result cannot be told apart from
     * a block that itself returned null.
     */
    suspend fun <T : Any?> runOrReport(traceContext: String, block: suspend () -> T): T? {
        return try {
            block()
        } catch (e: Exception) {
            reportError(e, traceContext)
            null
        }
    }

    suspend fun <T : Any?> activateOmid(traceContext: String, block: suspend () -> T): T? {
        return runOrReport("ActivateOmid", block)
    }

    fun <T : Any?> runOrReportSync(traceContext: String, block: () -> T): T? {
        return try {
            block()
        } catch (e: Exception) {
            reportError(e, traceContext)
            null
        }
    }

    companion object ErrorReporter {

        /**
         * Stays null until setTraceLogger is called. Until then, production errors are only logged
         * and printed.
         */
        private var traceLogger: TraceLogger? = null

        fun setTraceLogger(traceLogger: TraceLogger?) {
            this.traceLogger = traceLogger
        }

        // Throws in development and test builds; in production the error is only reported.
        fun reportError(message: String) {

            Logger.logVerbose(message)

            val e = IllegalStateException(message)
            e.printStackTrace()
            if (SdkConfig.environment == BuildEnvironment.DEVELOPMENT || SdkConfig.environment == BuildEnvironment.INTEGRATION_TEST) {
                throw e
            } else if (SdkConfig.environment == BuildEnvironment.PRODUCTION) {
                traceLogger?.reportError(e, message)
            }
        }
    }
}
