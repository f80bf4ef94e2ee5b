/*
 * Connects an Animator's outcome to a waiting continuation. onAnimationCancel just clears
 * shouldResume. onAnimationEnd, which follows a cancel as well, then resumes the continuation with
 * hb.s_2.a on a normal finish, or calls cancel(null) after a cancel.
 */
package app.rating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ContinuationAnimatorListener extends AnimatorListenerAdapter {

    public final me.l_2 continuation;
    public boolean shouldResume = true;

    public ContinuationAnimatorListener(me.l_2 cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // The decision is deferred because the end callback still follows a cancel.
        this.shouldResume = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The listener removes itself so that restarting the animator does not fire it again.
        animator.removeListener(this);
        me.l_2 cancellableContinuation = this.continuation;
        // When the continuation is no longer active, both branches are skipped.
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
