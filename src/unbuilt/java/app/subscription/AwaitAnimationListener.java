/*
 * Wakes a continuation waiting on an animation: it resumes after a normal end and is cancelled
 * when the animation was cancelled before ending.
 */
package app.subscription;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import base.UnitValue;

import coroutines.PendingContinuation;

import kotlin.jvm.internal.Intrinsics;

public final class AwaitAnimationListener extends AnimatorListenerAdapter {
    public final PendingContinuation continuation;
    /**
     * True unless onAnimationCancel has run; Android delivers cancel before the end callback, so
     * onAnimationEnd sees the final value.
     */
    public boolean completed = true;

    public AwaitAnimationListener(PendingContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        completed = false;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        animation.removeListener(this);
        PendingContinuation continuation = this.continuation;
        // Only an active continuation is resumed or cancelled; one already finished elsewhere is
        // left untouched.
        if (continuation.isActive()) {
            if (completed) {
                continuation.resumeWith(UnitValue.INSTANCE);
            } else {
                continuation.cancel(null);
            }
        }
    }
}
