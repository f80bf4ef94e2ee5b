package app.subscription;

import android.view.View;
import android.view.ViewTreeObserver;

import com.zenrolio.foundation.android.userinteraction.component.BottomFadingEdgeScrollView;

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
        BottomFadingEdgeScrollView bottomFadingEdgeScrollView = (BottomFadingEdgeScrollView)view;
        ChoosePlanFragment fullPricingFragment = this.fragment;
        int contentHeight = fullPricingFragment.getBinding().e.getChildAt(0).getHeight();
        int height = fullPricingFragment.getBinding().e.getHeight();
        // When e is at least as tall as its first child, a becomes transparent; otherwise it is
        // fully opaque.
        fullPricingFragment.getBinding().a.setAlpha(height >= contentHeight ? 0.0f : 1.0f);
    }
}
