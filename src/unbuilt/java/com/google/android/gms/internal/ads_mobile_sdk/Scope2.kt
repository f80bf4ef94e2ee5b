package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Holds a trace span and makes itself the parent of the current frame when a snapshot is taken.
 */
class Scope2 {
    private var state: TraceSpan = Tracing.defaultSpan()

    fun setState(state: TraceSpan) {
        this.state = state
    }

    fun takeSnapshot(): Snapshot {
        val currentFrameData: Frame2 = Tracing.currentFrame()
        // Reads the frame's parent before this scope takes its place, so the snapshot keeps the
        // earlier values.
        val snapshot = Snapshot(
            state = Tracing.swapSpan(
                currentFrameData,
                state,
            ),
            scope = currentFrameData.getParent(),
        )
        // This must run after the snapshot is built. Otherwise the snapshot would record this
        // scope as its own previous parent.
        currentFrameData.setParent(parent = this)
        return snapshot
    }
}
