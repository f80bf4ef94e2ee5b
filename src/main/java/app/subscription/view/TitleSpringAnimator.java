package app.subscription.view;

import android.view.View;

import app.abtest.LocaleFormatCache;

import app.ui.DispatchLambda;
import app.ui.SwitchingFunction;

import lambda.Checks;

import spring.ViewAnimator;

public final class TitleSpringAnimator {
    public float currentY;
    public final View title;
    public final float startTranslationY;
    public final ViewAnimator springAnimation;

    public TitleSpringAnimator(View view) {
        Checks.checkParam(view, "title");
        this.title = view;
        // The initial translation is captured here, so updates move the title from this offset
        // back to 0.
        this.startTranslationY = view.getTranslationY();
        ViewAnimator animator = LocaleFormatCache.createAnimator(new SwitchingFunction(this, 9), new DispatchLambda(this, 13));
        // Creates a spring only if the animator has none, then configures it.
        if (animator.spring == null) {
            animator.spring = new i1.o_2();
        }
        i1.o_2 springForce = animator.spring;
        Checks.checkField(springForce, "spring");
        springForce.a(1.0f);
        springForce.b(1500.0f);
        // Treats changes below 0.01 as invisible, which is fine-grained enough for a 0 to 1 alpha.
        animator.minimumVisibleChange = 0.01f;
        // Action 0 makes the listener drive title alpha and translation.
        animator.addUpdateListener(new SpringUpdateListener(this, 0));
        this.springAnimation = animator;
    }
}
