/*
 * Holds one nullable value behind a coroutine Mutex, so each get, set and the check-then-replace
 * in getOrUpdate runs as a single unit without blocking threads.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.sync.Mutex

internal class MutexAtomicReference(defaultValue: Any?) {
    private var value: Any? = defaultValue
    private val mutex: Mutex = Mutex(locked = false)

    suspend fun get(): Any? {
        mutex.lock()
        try {
            return value
        } finally {
            // Unlocking in finally releases the lock even when the caller is cancelled or throws.
            mutex.unlock(null)
        }
    }

    suspend fun set(value: Any?) {
        mutex.lock()
        try {
            this.value = value
        } finally {
            mutex.unlock(null)
        }
    }

    // Replaces the value when it is unset or the predicate accepts it, then returns the current value.
    suspend fun getOrUpdate(predicate: (Any) -> Boolean, update: suspend () -> Any?): Any {
        mutex.lock()
        try {
            val it = value
            if (it == null || predicate.invoke(it)) {
                // update runs while the lock is held, so other callers wait for it. Because Mutex
                // is not reentrant, an update that calls get or set on this instance would suspend
                // forever.
                value = update.invoke()
            }
            return value!!
        } finally {
            mutex.unlock(null)
        }
    }
}
