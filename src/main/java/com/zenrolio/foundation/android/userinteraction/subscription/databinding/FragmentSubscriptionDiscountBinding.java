/*
 * Holds the discount screen's views, each found once by id under the view given to bind and kept
 * in a final field; getRoot returns that view. A missing id leaves a null field, and a view of a
 * different class under an id throws ClassCastException while bind runs.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.subscription.component.PlansView;
import com.zenrolio.foundation.android.userinteraction.subscription.view.ContentScrollView;

import zenvetec.mirror.pro.R;

/**
 * Views of the discount subscription screen (fragment_subscription_discount).
 */
public final class FragmentSubscriptionDiscountBinding implements ViewBinding {
    private final View root;
    public final View bottomBar;
    public final View bottomShadow;
    public final LinearLayout featuresList;
    public final TextView infoText;
    /**
     * The base PlansView: its orientation is not set in code, so it comes from the layout file or
     * the LinearLayout default.
     */
    public final PlansView plans;
    public final RedistButton purchaseButton;
    public final ContentScrollView scrollContainer;
    public final TextView skipButton;
    public final TextView subtitleText;
    public final TextView timerText;
    public final TextView titleText;
    public final MaterialToolbar toolbar;
    public final View topShadow;

    /**
     * Every lookup searches the tree under root, so root is expected to be the inflated
     * fragment_subscription_discount layout.
     */
    private FragmentSubscriptionDiscountBinding(View root) {
        this.root = root;
        bottomBar = root.findViewById(R.id.bottom_bar);
        bottomShadow = root.findViewById(R.id.bottom_shadow);
        featuresList = root.findViewById(R.id.features_list);
        infoText = root.findViewById(R.id.info_text);
        plans = root.findViewById(R.id.plans);
        purchaseButton = root.findViewById(R.id.purchase_button);
        scrollContainer = root.findViewById(R.id.scroll_container);
        skipButton = root.findViewById(R.id.skip_button);
        subtitleText = root.findViewById(R.id.subtitle_text);
        timerText = root.findViewById(R.id.timer_text);
        titleText = root.findViewById(R.id.title_text);
        toolbar = root.findViewById(R.id.toolbar);
        topShadow = root.findViewById(R.id.top_shadow);
    }

    public static FragmentSubscriptionDiscountBinding bind(View view) {
        // The only way to get an instance, since the constructor is private.
        return new FragmentSubscriptionDiscountBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
