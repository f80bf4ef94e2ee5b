/*
 * Fade transition that, when a view appears, also scales it from 70% to full size while anchored
 * at its bottom edge. It runs for 150 ms and leaves face_text out.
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

public final class ScaleInTransition extends FadeTransition {
    static {
        new ArgsHolderAlt(null);
    }

    public ScaleInTransition() {
        super(1);
        setDuration(150L);
        excludeTarget(R.id.face_text, true);
    }

    @Override
    public final Animator onAppear(ViewGroup sceneRoot, View view, TransitionSnapshot startValues, TransitionSnapshot endValues) {
        Animator scaleDown = super.onAppear(sceneRoot, view, startValues, endValues);
        if (view != null) {
            // A pivot Y equal to the height anchors the scale at the bottom edge, so the view
            // grows upward; a null view skips this.
            view.setPivotY(view.getHeight());
        }
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.7f, 1f);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.7f, 1f);
        AnimatorSet scaleUp = new AnimatorSet();
        scaleUp.playTogether(scaleUpX, scaleUpY);
        AnimatorSet set = new AnimatorSet();
        // The inherited fade and the scale start together, and the combined set replaces the
        // animator from super.
        set.playTogether(scaleDown, scaleUp);
        return set;
    }
}
