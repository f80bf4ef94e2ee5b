package app.subscription2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;

import animation.SubscriptionUtilsKt;
import app.abtest.LocaleFormatCache;
import app.ui.DispatchLambda;
import app.ui.SwitchingFunction;
import content.ServiceLocator;
import content.ServiceLocatorKeys;
import functions.Function1;
import lambda.Checks;
import zenvetec.mirror.pro.R;
import physics.Spring;
import physics.ViewAnimator;

public final class ButtonAnimator {

    public final float startStrokeWidth;
    public final float endStrokeWidth;
    public final int strokeColor;
    public final int tintColor;
    public final float startAlpha;
    public final float endAlpha;
    public final int normalBackgroundColor;
    public final int pressedBackgroundColor;
    public final ButtonState normalState;
    public final ButtonState pressedState;
    public final ButtonState disabledState;
    public final ViewAnimator spring;
    public float progress;

    public ButtonAnimator(Context context, Function1 onAnimationFrame) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(onAnimationFrame, "onAnimationFrame");

        // 1 dp and 2 dp in pixels, e.g. 3 px and 6 px at density 3.0.
        startStrokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1.0f, Resources.getSystem().getDisplayMetrics()
        );
        endStrokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2.0f, Resources.getSystem().getDisplayMetrics()
        );
        Object key = ServiceLocatorKeys.KEY;
        strokeColor = ServiceLocator.getColor(context, R.color.subscription_price_button_stroke);
        tintColor = SubscriptionUtilsKt.resolveColor(context, R.attr.subscriptionPriceButtonTintColor);
        startAlpha = 0.8f;
        endAlpha = 1.0f;
        int tint = SubscriptionUtilsKt.resolveColor(context, R.attr.subscriptionPriceButtonTintColor);
        // Tint RGB with alpha 0. The pressed color keeps that RGB at alpha (int)(255 * 0.12) = 30.
        normalBackgroundColor = Color.argb(0, (tint >> 16) & 0xFF, (tint >> 8) & 0xFF, tint & 0xFF);
        pressedBackgroundColor = Color.argb((int) (255 * 0.12f), (normalBackgroundColor >> 16) & 0xFF, (normalBackgroundColor >> 8) & 0xFF, normalBackgroundColor & 0xFF);

        // normalState and disabledState start equal but are separate objects. SpringFrameListener
        // overwrites normalState every frame, so disabledState keeps the resting values.
        normalState = new ButtonState(startStrokeWidth, strokeColor, startAlpha, normalBackgroundColor);
        pressedState = new ButtonState(endStrokeWidth, tintColor, endAlpha, pressedBackgroundColor);
        disabledState = new ButtonState(startStrokeWidth, strokeColor, startAlpha, normalBackgroundColor);

        ViewAnimator animator = LocaleFormatCache.createAnimator(
                new SwitchingFunction(this, 13),
                new DispatchLambda(this, 18)
        );

        Spring spring = animator.spring;
        if (spring == null) {
            spring = new Spring();
            animator.spring = spring;
        }

        Checks.checkNotNull(spring, "spring");
        // Damping 1.0 gives no overshoot, and stiffness 1000 settles faster than the surface
        // spring at 200.
        spring.setDampingRatio(1.0f);
        spring.setStiffness(1000.0f);

        animator.minimumVisibleChange = 0.01f;
        animator.addFrameListener(new SpringFrameListener(this, onAnimationFrame));
        this.spring = animator;
    }
}
