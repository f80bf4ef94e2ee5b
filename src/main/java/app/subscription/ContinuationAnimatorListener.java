/*
 * Lets a coroutine suspend until an animation ends: the suspended continuation resumes when the
 * animation runs to its end and is cancelled when the animation was cancelled.
 */
package app.subscription;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.internal.Intrinsics;

public final class ContinuationAnimatorListener extends AnimatorListenerAdapter {
    public final CancellableContinuation<Unit> continuation;
    /**
     * Cleared by onAnimationCancel; Android calls onAnimationEnd after onAnimationCancel, so the
     * end handler sees whether a cancel happened.
     */
    public boolean completed = true;

    public ContinuationAnimatorListener(CancellableContinuation<Unit> continuation) {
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
        CancellableContinuation<Unit> continuation = this.continuation;
        // A continuation that is no longer active, for example already cancelled along with its
        // coroutine, is left alone.
        if (continuation.isActive()) {
            if (completed) {
                continuation.resumeWith(Unit.INSTANCE);
            } else {
                continuation.cancel(null);
            }
        }
    }
}
