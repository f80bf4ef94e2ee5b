package com.google.android.gms.internal.ads_mobile_sdk

/**
 * A simple synchronized value.
 *
 * @param T The type of the value.
 */
internal class SynchronizedValue<T : Any>() {
    /**
     * lateinit marks the unset state without null, which is why T must be non-null.
     */
    private lateinit var backingField: T

    /**
     * Gets the value if initialized; otherwise computes and stores it.
     *
     * @return The value of type [T].
     */
    fun getOrCompute(block: () -> T): T {
        synchronized(lock = this) {
            // The block runs under the lock, so it runs at most once per success; if it throws,
            // the value stays unset.
            if (!::backingField.isInitialized) {
                backingField = block()
            }
            return backingField
        }
    }

    /**
     * Gets the value if initialized; otherwise throws.
     *
     * @param uninitializedMessage The message for the exception.
     * @return The value of type [T].
     */
    fun getOrThrow(uninitializedMessage: String): T {
        synchronized(lock = this) {
            if (::backingField.isInitialized) {
                return backingField
            } else {
                throw IllegalStateException(uninitializedMessage)
            }
        }
    }

    /**
     * Sets the value.
     *
     * @param t The new value.
     */
    fun setValue(t: T) {
        synchronized(lock = this) {
            backingField = t
        }
    }
}
