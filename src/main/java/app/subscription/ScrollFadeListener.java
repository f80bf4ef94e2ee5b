package app.subscription;

import android.view.View;
import android.view.ViewTreeObserver;


public final class ScrollFadeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final ChoosePlanFragment fragment;

    public ScrollFadeListener(View view, ChoosePlanFragment fullPricingFragment) {
        this.view = view;
        this.fragment = fullPricingFragment;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        // The listener removes itself on its first call, so the check runs once, after the first
        // layout pass.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ChoosePlanFragment fullPricingFragment = this.fragment;
        int contentHeight = fullPricingFragment.getBinding().scrollContainer.getChildAt(0).getHeight();
        int height = fullPricingFragment.getBinding().scrollContainer.getHeight();
        // When the scroll view is at least as tall as its content, the bottom shadow becomes
        // transparent; otherwise it is fully opaque.
        fullPricingFragment.getBinding().bottomShadow.setAlpha(height >= contentHeight ? 0.0f : 1.0f);
    }
}
