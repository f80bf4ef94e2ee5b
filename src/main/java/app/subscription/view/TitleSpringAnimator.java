/*
 * Fades and slides a title view in with a spring. The spring drives the float currentY through a
 * custom property, and a SpringUpdateListener with action 0 maps each value onto the title's alpha
 * and translation. The translation the title had at construction is used as the starting offset.
 */
package app.subscription.view;

import android.view.View;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import kotlin.jvm.internal.Intrinsics;

public final class TitleSpringAnimator {
    /**
     * Spring value: at 0 the title is transparent at its start offset, and at 1 it is opaque with
     * no translation.
     */
    public float currentY;
    public final View title;
    /**
     * Read once in the constructor, so later changes to the title's translation are not used as
     * the start offset.
     */
    public final float startTranslationY;
    public final SpringAnimation springAnimation;

    public TitleSpringAnimator(View view) {
        Intrinsics.checkNotNullParameter(view, "title");
        this.title = view;
        this.startTranslationY = view.getTranslationY();
        // The spring animates currentY.
        SpringAnimation animator = new SpringAnimation(this, new FloatPropertyCompat<TitleSpringAnimator>("currentY") {
            @Override
            public float getValue(TitleSpringAnimator animator) {
                return animator.currentY;
            }

            @Override
            public void setValue(TitleSpringAnimator animator, float value) {
                animator.currentY = value;
            }
        });
        SpringForce springForce = new SpringForce();
        // A damping ratio of 1 is critical damping, so the title settles without overshooting, and
        // stiffness 1500 makes it settle quickly.
        springForce.setDampingRatio(1.0f);
        springForce.setStiffness(1500.0f);
        animator.setSpring(springForce);
        // Sets the smallest change the spring treats as visible, which decides when it comes to
        // rest; this suits a value that runs from 0 to 1.
        animator.setMinimumVisibleChange(0.01f);
        animator.addUpdateListener(new SpringUpdateListener(this, 0));
        this.springAnimation = animator;
    }
}
