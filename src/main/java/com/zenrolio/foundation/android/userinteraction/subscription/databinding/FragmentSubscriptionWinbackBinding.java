/*
 * Holds the win-back screen's views, found once by id under the root passed to bind and kept in
 * final fields. It has no scroll container or shadows, and features is a FeaturesCarousel rather
 * than a features list.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.subscription.component.PlansView;
import com.zenrolio.foundation.android.userinteraction.subscription.view.FeaturesCarousel;

import zenvetec.mirror.pro.R;

/**
 * Views of the win-back subscription screen (fragment_subscription_winback).
 */
public final class FragmentSubscriptionWinbackBinding implements ViewBinding {
    private final View root;
    public final TextView daysFreeText;
    public final TextView discountText;
    public final FeaturesCarousel features;
    /**
     * The base PlansView, so setOfferings with regular offerings can show struck-through prices,
     * and the discount variant a percent line.
     */
    public final PlansView plans;
    public final TextView priceInfo;
    public final RedistButton purchaseButton;
    public final MaterialToolbar toolbar;
    public final TextView trialInfo;

    /**
     * An absent id leaves its field null; a view of another class throws ClassCastException while
     * bind runs.
     */
    private FragmentSubscriptionWinbackBinding(View root) {
        this.root = root;
        daysFreeText = root.findViewById(R.id.days_free_text);
        discountText = root.findViewById(R.id.discount_text);
        features = root.findViewById(R.id.features);
        plans = root.findViewById(R.id.plans);
        priceInfo = root.findViewById(R.id.price_info);
        purchaseButton = root.findViewById(R.id.purchase_button);
        toolbar = root.findViewById(R.id.toolbar);
        trialInfo = root.findViewById(R.id.trial_info);
    }

    public static FragmentSubscriptionWinbackBinding bind(View view) {
        return new FragmentSubscriptionWinbackBinding(view);
    }

    @Override
    public View getRoot() {
        // Returns the root given to bind.
        return root;
    }
}
