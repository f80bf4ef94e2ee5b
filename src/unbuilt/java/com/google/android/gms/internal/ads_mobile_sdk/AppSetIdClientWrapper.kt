/*
 * Fetches the App Set ID info through Google Play services and turns the asynchronous Task into a
 * suspending call. The client is created lazily on first use. Failures other than cancellation are
 * reported to the TraceLogger and returned as an error Result instead of being thrown.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

class AppSetIdClientWrapper(
    private val applicationContext: Context,
    private val traceLogger: TraceLogger,
    private val clock: EmptyResult,
) {
    /**
     * The client is created on first access, so constructing the wrapper does not touch Play
     * services.
     */
    private val client: Lazy<AppSetIdClient> = kotlin.lazy {
        AppSet.getClient(applicationContext)
    }

    suspend fun getAppSetIdInfo(): Result {
        return try {
            // Suspends until AppSetIdCompleteListener, which is given this wrapper and the
            // continuation, resumes it.
            suspendCancellableCoroutine { continuation ->
                client.value.appSetIdInfo.addOnCompleteListener(
                    AppSetIdCompleteListener(this, continuation)
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of becoming an error
            // result.
            throw e
        } catch (t: Exception) {
            traceLogger.reportError(t, "Exception while getting AppSet Id")
            Result.ExceptionAdError(t)
        }
    }
}
