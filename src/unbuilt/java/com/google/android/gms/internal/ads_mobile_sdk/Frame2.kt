package com.google.android.gms.internal.ads_mobile_sdk

import android.os.SystemClock

/**
 * Frame data holding the current trace span, a timestamp and the parent scope. A frame without an enclosing scope
 * has a parent of `null`.
 */
class Frame2(
    state: TraceSpan? = null,
    private var timestamp: Long = SystemClock.currentThreadTimeMillis(),
    parent: Scope2? = null,
) {
    // The passed state and parent are kept as the initial values.
    private var state: TraceSpan? = state
    private var parent: Scope2? = parent

    /**
     * Retrieves the current trace span.
     *
     * @return The current trace span, or `null` if none is set.
     */
    fun getState(): TraceSpan? {
        return state
    }

    /**
     * Sets the current trace span.
     */
    fun setState(state: TraceSpan?) {
        this.state = state
    }

    /**
     * Retrieves the timestamp of the frame.
     *
     * @return The timestamp in milliseconds of thread time.
     */
    fun getTimestamp(): Long {
        // By default this is SystemClock.currentThreadTimeMillis, which is CPU time of the
        // creating thread, not wall-clock time. Values are only comparable between frames of the
        // same thread.
        return timestamp
    }

    /**
     * Sets the timestamp of the frame.
     */
    fun setTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    /**
     * Retrieves the parent scope.
     *
     * @return The parent scope, or `null` if there is none.
     */
    fun getParent(): Scope2? {
        // Null for a frame created without a parent, and after setParent(null).
        return parent
    }

    /**
     * Sets the parent scope.
     */
    fun setParent(parent: Scope2?) {
        this.parent = parent
    }
}
