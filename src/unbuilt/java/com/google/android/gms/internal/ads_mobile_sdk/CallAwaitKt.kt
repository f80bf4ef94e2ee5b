package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call

/**
 * Awaits the result of this [Call] as a suspending call.
 *
 * @receiver The call associated with the request.
 * @return The result of the call.
 */
suspend fun Call.await(): Any = awaitCall(call = this)

private suspend fun awaitCall(call: Call): Any {
    // The cancellation handler is registered before enqueueing, so an early cancellation is not
    // missed.
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation(FailureLambda(call))
        val networkCallback = NetworkCallback(continuation)
        // Returns at once; the coroutine stays suspended until a callback resumes it.
        call.enqueue(networkCallback)
    }
}
