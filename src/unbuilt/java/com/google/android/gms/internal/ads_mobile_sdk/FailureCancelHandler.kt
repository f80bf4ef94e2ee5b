package com.google.android.gms.internal.ads_mobile_sdk

import okhttp3.Call

/**
 * Cancels the given [call].
 *
 * @param call The call associated with the request.
 */
internal class FailureCancelHandler(private val call: Call) : (Throwable) -> Unit {
    /**
     * Runs only if the coroutine is cancelled before the resumed result is delivered.
     */
    override fun invoke(it: Throwable) {
        call.cancel()
    }
}
