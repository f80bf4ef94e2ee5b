/*
 * Keeps signal generation entries in an EntryCache guarded by a mutex, with a size limit and
 * timeout read from flags once at construction.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SignalGenerationMap(
    private val traceCreator: RootTraceCreator,
    private val clock: EmptyResult,
    flags: Flags
) {
    private val traceLimit: Int = flags.signalCacheMaxEntries()
    private val timeoutMillis: Long = flags.signalCacheTimeoutMillis()
    private val mutex: Mutex = Mutex()
    private val entries = mutableListOf<SignalGenerationData>()
    private val cache = EntryCache(traceLimit, entries, EvictionReason.EVICTION_REASON_OVERFLOW)

    suspend fun removeEntry(signalId: String): SignalGenerationData? {
        // The mutex serializes removals, and the nullable cast passes a null result through as
        // null.
        return mutex.withLock { cache.remove(signalId) as SignalGenerationData? }
    }
}
