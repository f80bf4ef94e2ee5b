package app.subscription.view;

import android.view.View;

import app.subscription2.SurfaceSpringAnimator;

import evaluator.ColorEvaluator;

import lambda.Checks;

import math.ranges.Ranges;

import spring.UpdateListener;

public final class SpringUpdateListener implements UpdateListener {
    public final int action;
    public final Object target;

    public SpringUpdateListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onUpdate(float f) {
        int i = this.action;
        Object obj = this.target;
        // Action 0 drives the title. Every other value drives the surface animator.
        switch (i) {
            case 0:
                TitleSpringAnimator titleSpringAnimator = (TitleSpringAnimator) obj;
                Checks.checkParam(titleSpringAnimator, "this$0");
                View view = titleSpringAnimator.title;
                view.setAlpha(f);
                // The title fades in while its translation goes from startTranslationY at f=0 to 0
                // at f=1. Example: start 40, f=0.5 gives 20.
                view.setTranslationY((1 - f) * titleSpringAnimator.startTranslationY);
                break;
            default:
                SurfaceSpringAnimator surfaceSpringAnimator = (SurfaceSpringAnimator) obj;
                Checks.checkParam(surfaceSpringAnimator, "this$0");
                // The color blends from transparent to surface over the first half. Example:
                // f=0.25 gives a 0.5 blend, and f≥0.5 gives full surface.
                Number number = ColorEvaluator.evaluate(Ranges.clamp01(2 * f), surfaceSpringAnimator.transparentColor, surfaceSpringAnimator.surfaceColor);
                Checks.checkExpression(number, "evaluate(...)");
                surfaceSpringAnimator.view.setBackgroundColor(number.intValue());
                // The expression equals 2f−1, clamped, so elevation stays 0 until f=0.5. Example:
                // f=0.75 gives half of cornerRadius.
                surfaceSpringAnimator.view.setElevation(Ranges.clamp01(((f - 1.0f) + 0.5f) / 0.5f) * surfaceSpringAnimator.cornerRadius);
                break;
        }
    }
}
