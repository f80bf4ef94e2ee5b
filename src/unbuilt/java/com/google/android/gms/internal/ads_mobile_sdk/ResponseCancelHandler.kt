package com.google.android.gms.internal.ads_mobile_sdk

import okhttp3.Call

/**
 * Cancels the given [call].
 *
 * @param call The call associated with the request.
 */
internal class ResponseCancelHandler(private val call: Call) : (Throwable) -> Unit {
    /**
     * Runs only if cancellation beats delivery of the response; the throwable is ignored.
     */
    override fun invoke(it: Throwable) {
        call.cancel()
    }
}
