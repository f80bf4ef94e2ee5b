package app.subscription;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zenrolio.foundation.android.userinteraction.component.BottomFadingEdgeScrollView;

import ktx.FragmentUtils;

public final class NavigationBarColorListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final SubscriptionNewFragment fragment;
    public final int color;

    public NavigationBarColorListener(View view, SubscriptionNewFragment subscriptionNewFragment, int color) {
        this.view = view;
        this.fragment = subscriptionNewFragment;
        this.color = color;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        // The listener removes itself, so the color decision is made once, on the first layout.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        BottomFadingEdgeScrollView bottomFadingEdgeScrollView = (BottomFadingEdgeScrollView)view;
        SubscriptionNewFragment subscriptionNewFragment = this.fragment;
        // When the child of g is taller than g, a takes the color, and from API 27 the navigation
        // bar takes it too. Otherwise b is hidden instead.
        if (subscriptionNewFragment.getBinding().g.getHeight() < FragmentUtils.childAt(subscriptionNewFragment.getBinding().g, 0).getHeight()) {
            View view2 = subscriptionNewFragment.getBinding().a;
            int color = this.color;
            view2.setBackgroundColor(color);
            if (Build.VERSION.SDK_INT >= 27) {
                subscriptionNewFragment.requireActivity().getWindow().setNavigationBarColor(color);
                return;
            }
            return;
        }
        subscriptionNewFragment.getBinding().b.setAlpha(0.0f);
    }
}
