/*
 * Flushes the owner's sampled exception reporter, then awaits its trace logger's suspending log.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal suspend fun reportUntrappedException(owner: TraceLoggerOwner) {
    owner.sampledExceptionReporter.flushLogs()
    owner.traceLoggerImpl.logSuspend()
}
