/*
 * Ties a pending continuation to an animation's end: a finished animation resumes it with
 * UnitValue.INSTANCE and a cancelled one cancels it.
 */
package app.subscription;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import base.UnitValue;

import coroutines.PendingContinuation;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationResumeListener extends AnimatorListenerAdapter {
    public final PendingContinuation continuation;
    /**
     * Records whether onAnimationCancel ran; the end callback, which comes after cancel, reads it
     * to choose between resume and cancel.
     */
    public boolean completed = true;

    public AnimationResumeListener(PendingContinuation continuation) {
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
        // The listener removes itself before touching the continuation, so reusing the animator
        // does not reach it again.
        animation.removeListener(this);
        PendingContinuation continuation = this.continuation;
        if (continuation.isActive()) {
            if (completed) {
                continuation.resumeWith(UnitValue.INSTANCE);
            } else {
                continuation.cancel(null);
            }
        }
    }
}
