/*
 * Holds the start and end looks of a subscription price button and a spring that drives a progress
 * value between them. Colors and widths are resolved once from the context and theme. On each
 * spring frame, SpringFrameListener blends the two looks using progress and passes the result to
 * onAnimationFrame. Callers move the button by starting the public spring toward a new value.
 */
package app.subscription2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;

import animation.SubscriptionUtilsKt;
import androidx.core.content.ContextCompat;
import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import zenvetec.mirror.pro.R;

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
    public final SpringAnimation spring;
    public float progress;

    public ButtonAnimator(Context context, Function1 onAnimationFrame) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onAnimationFrame, "onAnimationFrame");

        // The 1dp and 2dp widths are converted to pixels with the system display metrics, not the
        // context's metrics. At density 3 they become 3px and 6px.
        startStrokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1.0f, Resources.getSystem().getDisplayMetrics()
        );
        endStrokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2.0f, Resources.getSystem().getDisplayMetrics()
        );
        strokeColor = ContextCompat.getColor(context, R.color.subscription_price_button_stroke);
        tintColor = SubscriptionUtilsKt.resolveColor(context, R.attr.subscriptionPriceButtonTintColor);
        startAlpha = 0.8f;
        endAlpha = 1.0f;
        int tint = SubscriptionUtilsKt.resolveColor(context, R.attr.subscriptionPriceButtonTintColor);
        // Keeps the tint's RGB at alpha 0, so the blend toward the pressed color changes only the
        // alpha.
        normalBackgroundColor = Color.argb(0, (tint >> 16) & 0xFF, (tint >> 8) & 0xFF, tint & 0xFF);
        // The alpha is (int)(255 * 0.12f) = 30, and the RGB comes from normalBackgroundColor,
        // which is the tint's RGB.
        pressedBackgroundColor = Color.argb((int) (255 * 0.12f), (normalBackgroundColor >> 16) & 0xFF, (normalBackgroundColor >> 8) & 0xFF, normalBackgroundColor & 0xFF);

        normalState = new ButtonState(startStrokeWidth, strokeColor, startAlpha, normalBackgroundColor);
        pressedState = new ButtonState(endStrokeWidth, tintColor, endAlpha, pressedBackgroundColor);
        // Same values as normalState, but a separate object. SpringFrameListener writes into
        // normalState on each frame, so this copy keeps its starting values.
        disabledState = new ButtonState(startStrokeWidth, strokeColor, startAlpha, normalBackgroundColor);

        // The spring animates progress.
        SpringAnimation animator = new SpringAnimation(this, new FloatPropertyCompat<ButtonAnimator>("progress") {
            @Override
            public float getValue(ButtonAnimator animator) {
                return animator.progress;
            }

            @Override
            public void setValue(ButtonAnimator animator, float value) {
                animator.progress = value;
            }
        });
        SpringForce spring = new SpringForce();
        animator.setSpring(spring);
        // A damping ratio of 1 gives critical damping, so progress settles without overshoot. A
        // stiffness of 1000 makes the spring fast.
        spring.setDampingRatio(1.0f);
        spring.setStiffness(1000.0f);

        // Changes in progress smaller than 0.01 are treated as too small to see, which sets how
        // precisely the spring settles.
        animator.setMinimumVisibleChange(0.01f);
        animator.addUpdateListener(new SpringFrameListener(this, onAnimationFrame));
        this.spring = animator;
    }
}
