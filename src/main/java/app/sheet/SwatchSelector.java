/*
 * Animates a colour between two ARGB ints with a spring and reports each frame's colour through
 * the colorChanged callback. select stores the two ints and the direction, then springs progress
 * toward 100 when selected or toward 0 when not. The spring writes progress through the property's
 * setValue, which turns it into a fraction and passes the interpolated colour to the callback.
 */
package app.sheet;

import android.animation.ArgbEvaluator;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SwatchSelector {

    public SwatchSelector(Fragment fragment, Function1 colorChanged) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(colorChanged, "colorChanged");
        animationStyle = new ArgbEvaluator();
        SpringAnimation createViewAnimator = new SpringAnimation(this, new FloatPropertyCompat<SwatchSelector>("progress") {
            @Override
            public float getValue(SwatchSelector selector) {
                return selector.progress;
            }

            /**
             * Progress is taken as a percentage and reversed when not selected, so 25 gives
             * fraction 0.25 selected and 0.75 cleared; the colour between the two indices goes out.
             */
            @Override
            public void setValue(SwatchSelector selector, float value) {
                selector.progress = value;
                float fraction = selector.selected ? value / 100 : 1 - value / 100;
                colorChanged.invoke(selector.animationStyle.evaluate(fraction, selector.fromIndex, selector.toIndex));
            }
        });

        // getSpring returns null when no final position was given at construction, so a
        // SpringForce is attached here before it is tuned. A damping ratio of 1 gives no bounce,
        // which keeps progress from overshooting 0 or 100.
        SpringForce springForce = createViewAnimator.getSpring();
        if (springForce == null) {
            springForce = new SpringForce();
            createViewAnimator.setSpring(springForce);
        }
        springForce.setDampingRatio(1.0f);
        springForce.setStiffness(500.0f);
        // On each change of the view lifecycle owner, the animation is bound to it: it is
        // cancelled when that view is destroyed.
        fragment.getViewLifecycleOwnerLiveData().observe(fragment, owner -> {
            if (owner != null) {
                owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(LifecycleOwner lifecycleOwner) {
                        createViewAnimator.cancel();
                    }
                });
            }
        });
        this.springAnimation = createViewAnimator;
    }

    public final ArgbEvaluator animationStyle;
    public int fromIndex;
    public final SpringAnimation springAnimation;
    public boolean selected;
    /**
     * Written by the spring through setValue. select does not reset it, so a new animation starts
     * from wherever the last one stopped.
     */
    public float progress;
    public int toIndex;

    public final void select(int fromIndex, int toIndex, boolean selected) {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.selected = selected;
        // Both directions end on toIndex. Selecting springs progress from 0 to 100, so the
        // fraction runs 0 to 1. Clearing springs progress from 100 to 0, and because the fraction
        // is reversed it again runs 0 to 1.
        springAnimation.animateToFinalPosition(selected ? 100.0f : 0.0f);
    }
}
