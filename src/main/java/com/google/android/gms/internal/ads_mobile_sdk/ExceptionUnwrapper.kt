package com.google.android.gms.internal.ads_mobile_sdk

internal object ExceptionUnwrapper {
    // Returns the exception wrapped by a ThrowableWrapper; any other exception is returned as is.
    fun unwrap(e: Throwable): Throwable {
        return if (e is ThrowableWrapper) {
            // Only one level is unwrapped; the result of e.unwrap() is returned as is.
            e.unwrap()
        } else {
            e
        }
    }
}
