/*
 * Groups three transitions under one shared interpolator: a FadeTransition(2) limited to
 * rate_text, a FadeTransition(1) that skips every ImageView, and ScaleInTransition.
 */
package app.shared;

import android.widget.ImageView;

import animation.FadeTransition;
import animation.TransitionGroup;

import interpolation.TransitionInterpolator;

import zenvetec.mirror.pro.R;

public final class ScreenTransitionSet extends TransitionGroup {
    public ScreenTransitionSet() {
        setInterpolator(new TransitionInterpolator());
        addTransition(new FadeTransition(2).addTarget(R.id.rate_text));
        addTransition(new FadeTransition(1).excludeTarget(ImageView.class, true));
        addTransition(new ScaleInTransition());
    }
}
