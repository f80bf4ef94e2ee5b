/*
 * Bridges an Animator to a waiting continuation. A cancel only records that resuming must not
 * happen. The end callback, which Android also delivers after a cancel, then calls either
 * resumeWith with hb.s_2.a or cancel(null).
 */
package app.rating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ContinuationAnimatorAdapter extends AnimatorListenerAdapter {

    public final me.l_2 continuation;
    public boolean shouldResume = true;

    public ContinuationAnimatorAdapter(me.l_2 cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Only a flag is set here; the continuation is touched later, in onAnimationEnd.
        this.shouldResume = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Detaching first keeps a reused animator from calling this listener on a later run.
        animator.removeListener(this);
        me.l_2 cancellableContinuation = this.continuation;
        // An inactive continuation is left alone, so nothing is resumed or cancelled twice through
        // this path.
        if (cancellableContinuation.isActive()) {
            if (this.shouldResume) {
                int i = hb.m_2.b;
                cancellableContinuation.resumeWith(hb.s_2.a);
            } else {
                cancellableContinuation.cancel(null);
            }
        }
    }
}
