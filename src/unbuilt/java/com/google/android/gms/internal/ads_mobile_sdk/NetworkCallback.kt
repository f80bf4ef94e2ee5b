/*
 * Turns OkHttp's callback into the result of a suspended coroutine: a failure resumes it with an
 * ErrorResult and a response with a SuccessResponse.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/** Callback used by [Call.await]. */
internal class NetworkCallback(private val continuation: CancellableContinuation<Any>) :
    Callback {

    override fun onFailure(call: Call, e: IOException) {
        val response = ErrorResult(cause = e, errorCode = ErrorCode.NETWORK_ERROR)
        // The IOException is returned as a value rather than thrown. If the coroutine is cancelled
        // while resuming, the call is cancelled.
        continuation.resume(value = response, onCancellation = FailureCancelHandler(call = call))
    }

    override fun onResponse(call: Call, response: Response) {
        continuation.resume(
            value = SuccessResponse(response = response),
            onCancellation = ResponseCancelHandler(call),
        )
    }
}
