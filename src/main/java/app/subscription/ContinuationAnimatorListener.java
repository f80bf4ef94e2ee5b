package app.subscription;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import base.UnitValue;

import coroutines.PendingContinuation;

import lambda.Checks;

/**
 * Resumes a waiting continuation when the animation ends, or cancels it if the animation was
 * cancelled before ending.
 */
public final class ContinuationAnimatorListener extends AnimatorListenerAdapter {
    public final PendingContinuation continuation;
    public boolean completed = true;

    public ContinuationAnimatorListener(PendingContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Checks.checkNotNullParameter(animation, "animation");
        completed = false;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Checks.checkNotNullParameter(animation, "animation");
        animation.removeListener(this);
        PendingContinuation continuation = this.continuation;
        // An inactive continuation has already finished or been cancelled and must not be resumed
        // again.
        if (continuation.isActive()) {
            if (completed) {
                continuation.resumeWith(UnitValue.INSTANCE);
            } else {
                continuation.cancel(null);
            }
        }
    }
}
