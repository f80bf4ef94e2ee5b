/*
 * Keeps two animator collections in step with an animator's lifecycle. On start the animator joins
 * the transition's current set, and on end it leaves both that set and the map passed in at
 * construction.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import collection.CompactMap;

public final class CurrentAnimatorListener extends AnimatorListenerAdapter {
    public final CompactMap animators;
    public final TransitionBase transition;

    public CurrentAnimatorListener(TransitionBase transition, CompactMap animators) {
        this.transition = transition;
        this.animators = animators;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.animators.remove(animator);
        this.transition.mCurrentAnimators.remove(animator);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.transition.mCurrentAnimators.add(animator);
    }
}
