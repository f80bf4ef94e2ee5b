/*
 * Binds a relative-layout screen divided into three frames. bind looks up the app bar, content and
 * prices containers in that order, stores all three, and throws NullPointerException naming the
 * first missing ID. The root must be a RelativeLayout but is not kept, and getRoot returns null.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import animation.SubscriptionUtilsKt;

import androidx.viewbinding.ViewBinding;

import zenvetec.mirror.pro.R;

public final class FragmentSubscription2Binding implements ViewBinding {
    public final FrameLayout appBarContainer;
    public final FrameLayout contentContainer;
    public final FrameLayout pricesContainer;

    public FragmentSubscription2Binding(FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3) {
        this.appBarContainer = frameLayout;
        this.contentContainer = frameLayout2;
        this.pricesContainer = frameLayout3;
    }

    public static FragmentSubscription2Binding bind(View view) {
        // i8 follows the lookups, so a layout lacking only the prices container reports
        // R.id.prices_container.
        int i8 = R.id.app_bar_container;
        FrameLayout frameLayout = (FrameLayout) SubscriptionUtilsKt.findViewByIdRecursive(R.id.app_bar_container, view);
        if (frameLayout != null) {
            i8 = R.id.content_container;
            FrameLayout frameLayout2 = (FrameLayout) SubscriptionUtilsKt.findViewByIdRecursive(R.id.content_container, view);
            if (frameLayout2 != null) {
                i8 = R.id.prices_container;
                FrameLayout frameLayout3 = (FrameLayout) SubscriptionUtilsKt.findViewByIdRecursive(R.id.prices_container, view);
                if (frameLayout3 != null) {
                    // A root of another class makes this cast throw ClassCastException after all
                    // three frames were found.
                    RelativeLayout rootView = (RelativeLayout) view;
                    return new FragmentSubscription2Binding(frameLayout, frameLayout2, frameLayout3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i8)));
    }

    // This binding does not keep its root view.
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return null;
    }
}
