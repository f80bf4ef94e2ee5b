/*
 * Receives each frame of a DynamicAnimation spring and applies the animated value to a view, with
 * the integer action choosing which kind of target it drives. Action 0 treats the target as a
 * TitleSpringAnimator and fades and slides its title. Any other action treats the target as a
 * SurfaceSpringAnimator and blends its background color and elevation.
 */
package app.subscription.view;

import android.animation.ArgbEvaluator;
import android.view.View;

import androidx.core.math.MathUtils;
import androidx.dynamicanimation.animation.DynamicAnimation;

import app.subscription2.SurfaceSpringAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class SpringUpdateListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final int action;
    /**
     * Cast according to action, so the target's type must match the action passed to the
     * constructor.
     */
    public final Object target;

    public SpringUpdateListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(DynamicAnimation animation, float f, float velocity) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                TitleSpringAnimator titleSpringAnimator = (TitleSpringAnimator) obj;
                Intrinsics.checkNotNullParameter(titleSpringAnimator, "this$0");
                View view = titleSpringAnimator.title;
                view.setAlpha(f);
                // At f = 0 the title sits at its starting translation, and at f = 1 it is at 0;
                // for a 40 px start and f = 0.25, alpha is 0.25 and translationY is 30.
                view.setTranslationY((1 - f) * titleSpringAnimator.startTranslationY);
                break;
            default:
                SurfaceSpringAnimator surfaceSpringAnimator = (SurfaceSpringAnimator) obj;
                Intrinsics.checkNotNullParameter(surfaceSpringAnimator, "this$0");
                // The color reaches the surface color halfway through: f = 0.25 gives a 0.5 mix of
                // the transparent and surface colors, and any f of 0.5 or more gives the full
                // surface color.
                Number number = (Number) new ArgbEvaluator().evaluate(MathUtils.clamp(2 * f, 0f, 1f), surfaceSpringAnimator.transparentColor, surfaceSpringAnimator.surfaceColor);
                surfaceSpringAnimator.view.setBackgroundColor(number.intValue());
                // The factor (f - 0.5) / 0.5 is clamped to 0 through 1, so elevation stays 0 until
                // f = 0.5 and reaches cornerRadius at f = 1; at f = 0.75 it is half of
                // cornerRadius.
                surfaceSpringAnimator.view.setElevation(MathUtils.clamp(((f - 1.0f) + 0.5f) / 0.5f, 0f, 1f) * surfaceSpringAnimator.cornerRadius);
                break;
        }
    }
}
