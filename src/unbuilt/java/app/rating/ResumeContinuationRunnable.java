/*
 * Runnable that, each time it runs, calls resumeWith with hb.s_2.a on the stored continuation.
 */
package app.rating;

public final class ResumeContinuationRunnable implements Runnable {

    public final me.l_2 continuation;

    public ResumeContinuationRunnable(me.l_2 cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void run() {
        int i = hb.m_2.b;
        hb.s_2 unit = hb.s_2.a;
        // Unlike the animator listeners, this call has no isActive check in front of it.
        this.continuation.resumeWith(unit);
    }
}
