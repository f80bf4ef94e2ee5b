/*
 * Drives a view's uniform scale from an animator's fraction; the four types are the legs of a
 * bounce, each starting where the previous one ends.
 */
package app.subscription;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final View view;

    public ScaleAnimatorListener(View view, int type) {
        this.type = type;
        this.view = view;
    }

    // Each type scales the view over its own range as the animation runs.
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.type;
        View view = this.view;
        switch (i) {
            case 0:
                // Type 0 shrinks from 1.0 to 0.95; at fraction 0.5 the scale is 1.0 - 0.025 =
                // 0.975.
                float fAnimatedFraction = 1.0f - (valueAnimator.getAnimatedFraction() * 0.05f);
                view.setScaleX(fAnimatedFraction);
                view.setScaleY(fAnimatedFraction);
                break;
            case 1:
                // Type 1 grows from 0.95 past normal size to 1.06.
                float fAnimatedFraction2 = 0.95f + (valueAnimator.getAnimatedFraction() * 0.11f);
                view.setScaleX(fAnimatedFraction2);
                view.setScaleY(fAnimatedFraction2);
                break;
            case 2:
                // Type 2 falls from 1.06 to 0.93, overshooting below normal.
                float fAnimatedFraction3 = 1.06f - (valueAnimator.getAnimatedFraction() * 0.13f);
                view.setScaleX(fAnimatedFraction3);
                view.setScaleY(fAnimatedFraction3);
                break;
            default:
                // Any other type rises from 0.93 back to exactly 1.0, so the sequence ends at
                // normal size.
                float fAnimatedFraction4 = 0.93f + (valueAnimator.getAnimatedFraction() * 0.07f);
                view.setScaleX(fAnimatedFraction4);
                view.setScaleY(fAnimatedFraction4);
                break;
        }
    }
}
