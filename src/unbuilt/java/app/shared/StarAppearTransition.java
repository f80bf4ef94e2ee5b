/*
 * Fade transition for one star view that, on appear, also shrinks it from 1.7x to normal size over
 * 300 ms. Start delays grow in 70 ms steps from star2 to star5, so the stars arrive one after
 * another.
 */
package app.shared;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import animation.FadeTransition;
import animation.TransitionSnapshot;

import zenvetec.mirror.pro.R;

public final class StarAppearTransition extends FadeTransition {

    public StarAppearTransition(int resId) {
        super(1);
        addTarget(resId);
        setDuration(300L);
        // Resulting delays: star2 70, star3 140, star4 210, star5 280 ms; star1 and any other id
        // start at 0.
        if (resId == R.id.star2) {
            setStartDelay(70L);
        } else if (resId == R.id.star3) {
            setStartDelay(2 * 70L);
        } else if (resId == R.id.star4) {
            setStartDelay(3 * 70L);
        } else if (resId == R.id.star5) {
            setStartDelay(4 * 70L);
        }
    }

    @Override
    public final Animator onAppear(ViewGroup sceneRoot, View view, TransitionSnapshot startValues, TransitionSnapshot endValues) {
        Animator scaleDown = super.onAppear(sceneRoot, view, startValues, endValues);
        // Unlike ScaleInTransition no pivot is set, so the shrink uses the view's current pivot
        // and runs alongside the inherited fade.
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.7f, 1.0f);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.7f, 1.0f);
        AnimatorSet scaleUp = new AnimatorSet();
        scaleUp.playTogether(scaleUpX, scaleUpY);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleDown, scaleUp);
        return set;
    }

    static {
        new ArgsHolder(null);
    }
}
