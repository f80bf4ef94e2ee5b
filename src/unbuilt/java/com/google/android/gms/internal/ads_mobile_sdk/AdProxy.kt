/*
 * Tracks ad request counters under one lock and packages them into AppStats snapshots.
 * recordRequest updates both counts and keeps the first request's timestamp. snapshot reads the
 * counts together with the time elapsed since that first request. nextSequenceNumber hands out
 * increasing numbers without taking the lock.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.os.SystemClock
import java.util.concurrent.atomic.AtomicInteger

internal class AdProxy(private val clock: EmptyResult) {
    companion object

    private val lock = Any()
    private var firstTimestamp: Long? = null
    private val sequence = AtomicInteger(0)
    /**
     * Starting at -1 means the first recordRequest brings the count to 0, so it counts the
     * requests before the current one, and -1 also means no request has been recorded yet.
     */
    private val priorRequestCount = AtomicInteger(-1)
    private val priorRequestInSessionCount = AtomicInteger(-1)
    private val pendingCount = AtomicInteger(0)

    fun nextSequenceNumber(): Int {
        return sequence.incrementAndGet()
    }

    fun recordRequest(timestampMillis: Long) {
        synchronized(lock) {
            // Only the first call sees -1, so firstTimestamp keeps the earliest request's time.
            // snapshot subtracts it from SystemClock.elapsedRealtime(), so callers must pass a
            // time on that clock.
            if (priorRequestCount.get() == -1) {
                firstTimestamp = timestampMillis
            }
            priorRequestCount.incrementAndGet()
            priorRequestInSessionCount.incrementAndGet()
        }
    }

    fun snapshot(): AppStats {
        synchronized(lock) {
            // Before any request the elapsed time is 0. For example, a first request at 5000 with
            // the clock now at 8000 gives 3000.
            val elapsed = firstTimestamp?.let {
                SystemClock.elapsedRealtime() - it
            } ?: 0L
            return AppStats(
                sequenceNumber = sequence.toString(),
                priorAdLoaderRequestCount = priorRequestCount.get(),
                priorAdLoaderRequestInSessionCount = priorRequestInSessionCount.get(),
                elapsedRealtimeMillis = elapsed
            )
        }
    }
}
