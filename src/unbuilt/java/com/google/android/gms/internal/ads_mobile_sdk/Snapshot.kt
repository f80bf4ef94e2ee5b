package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Pairs a trace span with the scope that was the frame's parent when the snapshot was taken.
 */
class Snapshot(
    private val state: TraceSpan,
    private val scope: Scope2?
) {
    /**
     * Retrieves the trace span captured by the snapshot.
     *
     * @return The captured trace span.
     */
    fun getState(): TraceSpan {
        // The span captured when the snapshot was taken, as returned by Tracing.swapSpan.
        return state
    }

    /**
     * Retrieves the scope that was the frame's parent, or `null` if there was none.
     *
     * @return The previous parent scope.
     */
    fun getScope(): Scope2? {
        // Null when the frame had no parent scope at the time of the snapshot.
        return scope
    }
}
