/*
 * Holds a view's surface color, a fully transparent copy of it and a corner radius converted to
 * pixels, plus a spring that drives a progress value. Each spring frame goes to a
 * SpringUpdateListener built with this animator, and that listener uses these fields. Callers
 * animate by starting the public spring toward a target progress.
 */
package app.subscription2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import animation.SubscriptionUtilsKt;
import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import app.subscription.view.SpringUpdateListener;
import kotlin.jvm.internal.Intrinsics;
import zenvetec.mirror.pro.R;

public final class SurfaceSpringAnimator {

    public final View view;
    public final SpringAnimation spring;
    public float progress;
    public final int surfaceColor;
    public final int transparentColor;
    public final float cornerRadius;

    public SurfaceSpringAnimator(View view, float cornerRadius) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The surface color comes from a theme attribute resolved through the view's context, so
        // it follows the view's theme.
        this.surfaceColor = SubscriptionUtilsKt.resolveColor(context, R.attr.subscriptionColorSurfaceHigh);

        // Same RGB as the surface at alpha 0, so blending from this color to surfaceColor fades in
        // only the opacity.
        this.transparentColor = Color.argb(
                (int) (255 * 0.0f),
                (this.surfaceColor >> 16) & 0xFF,
                (this.surfaceColor >> 8) & 0xFF,
                this.surfaceColor & 0xFF
        );

        // The radius argument is in dp and is converted with the system display metrics. At
        // density 2, 8dp becomes 16px.
        this.cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                cornerRadius,
                Resources.getSystem().getDisplayMetrics()
        );

        // The spring animates progress.
        SpringAnimation animator = new SpringAnimation(this, new FloatPropertyCompat<SurfaceSpringAnimator>("progress") {
            @Override
            public float getValue(SurfaceSpringAnimator animator) {
                return animator.progress;
            }

            @Override
            public void setValue(SurfaceSpringAnimator animator, float value) {
                animator.progress = value;
            }
        });
        SpringForce spring = new SpringForce();
        animator.setSpring(spring);
        // Critically damped, so there is no overshoot. The stiffness of 200 is much softer than
        // the button spring's 1000, so the surface moves more slowly.
        spring.setDampingRatio(1.0f);
        spring.setStiffness(200.0f);
        // Changes in progress below 0.01 count as too small to see, which sets how precisely the
        // spring settles.
        animator.setMinimumVisibleChange(0.01f);
        animator.addUpdateListener(new SpringUpdateListener(this, 1));
        this.spring = animator;
    }

}
