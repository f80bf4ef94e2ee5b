/*
 * Connects an Animator's end to the stored continuation. When the animation ends, the listener
 * resumes the continuation if the animation ran to completion, or cancels it if it was cancelled.
 * Android calls onAnimationCancel before onAnimationEnd, so the succeeded flag is already settled
 * when it is read.
 */
package app.subscription.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final me.l_2 continuation;
    public boolean succeeded = true;

    public AnimationEndListener(me.l_2 cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.succeeded = false;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // Removed first, so this listener reacts at most once even if the animator is started
        // again.
        animator.removeListener(this);
        me.l_2 cancellableContinuation = this.continuation;
        // Neither resumes nor cancels a continuation that is no longer active.
        if (!cancellableContinuation.isActive()) {
            return;
        }
        if (this.succeeded) {
            cancellableContinuation.resumeWith(hb.s_2.a);
        } else {
            cancellableContinuation.cancel(null);
        }
    }
}
