package app.sheet;

import androidx.fragment.app.Fragment;

import app.abtest.LocaleFormatCache;
import app.subscription.CallbackObserver;
import app.ui.DispatchLambda;

import callbacks.UpdateLambda;

import functions.Function1;

import lambda.Checks;

import spring.SpringForce;
import spring.ViewAnimator;

import style.AnimationStyle;

/**
 * Animates a value toward 100 when a swatch is selected and toward 0 when it is cleared.
 */
public final class SwatchSelector {

    public SwatchSelector(Fragment fragment, Function1 colorChanged) {
        Checks.checkNotNullParameter(fragment, "fragment");
        Checks.checkNotNullParameter(colorChanged, "colorChanged");
        animationStyle = AnimationStyle.INSTANCE;
        ViewAnimator createViewAnimator =
                LocaleFormatCache.createViewAnimator(
                        new UpdateLambda(3, this, colorChanged),
                        new DispatchLambda(this, 15));

        SpringForce springForce = createViewAnimator.spring;
        // Creates a spring when the animator has none, so the damping and stiffness below always
        // apply.
        if (springForce == null) {
            springForce = new SpringForce();
            createViewAnimator.spring = springForce;
        }
        Checks.checkNotNullExpressionValue(springForce, "spring");
        // A damping ratio of 1.0 is critical damping, so the value settles without overshoot.
        springForce.setDampingRatio(1.0f);
        springForce.setStiffness(500.0f);
        // On each change of the view lifecycle owner, hands the animator to a Task, bound to the
        // fragment's lifecycle.
        fragment
                .getViewLifecycleOwnerLiveData()
                .observe(
                        fragment,
                        new CallbackObserver(1, new Task(1, createViewAnimator)));
        this.springAnimation = createViewAnimator;
    }

    public final AnimationStyle animationStyle;
    public int fromIndex;
    public final ViewAnimator springAnimation;
    public boolean selected;
    public float progress;
    public int toIndex;

    public final void select(int fromIndex, int toIndex, boolean selected) {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.selected = selected;
        // The indices and flag are stored before the target changes. The target is 100 when
        // selected and 0 otherwise.
        springAnimation.setTarget(selected ? 100.0f : 0.0f);
    }
}
