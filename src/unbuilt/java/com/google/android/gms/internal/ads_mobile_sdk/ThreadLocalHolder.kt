/*
 * Gives each thread its own trace logger, built from the shared Tracing instance on that thread's
 * first get.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class ThreadLocalHolder : ThreadLocal<TraceLogger>() {

    override fun initialValue(): TraceLogger {
        return Tracing.createTraceLogger(Tracing.getInstance())
    }
}
