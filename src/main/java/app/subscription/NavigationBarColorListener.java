package app.subscription;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;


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
        SubscriptionNewFragment subscriptionNewFragment = this.fragment;
        // When the scrolled content is taller than the scroll view, the background takes the
        // color, and from API 27 the navigation bar takes it too. Otherwise the bottom shadow is
        // hidden instead.
        if (subscriptionNewFragment.getBinding().scrollContainer.getHeight() < subscriptionNewFragment.getBinding().scrollContainer.getChildAt(0).getHeight()) {
            View view2 = subscriptionNewFragment.getBinding().background;
            int color = this.color;
            view2.setBackgroundColor(color);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                subscriptionNewFragment.requireActivity().getWindow().setNavigationBarColor(color);
                return;
            }
            return;
        }
        subscriptionNewFragment.getBinding().bottomShadow.setAlpha(0.0f);
    }
}
