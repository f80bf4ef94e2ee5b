/*
 * Looks up each view of the pricing screen once by id and keeps it in a final field. bind wraps an
 * already inflated view, and getRoot hands that same view back. An id missing from the tree leaves
 * its field null.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.subscription.component.PlanView;
import com.zenrolio.foundation.android.userinteraction.subscription.component.VerticalPlansView;
import com.zenrolio.foundation.android.userinteraction.subscription.view.ContentScrollView;

import zenvetec.mirror.pro.R;

/**
 * Views of the full pricing screen (fragment_subscription_choose_plan).
 */
public final class FragmentSubscriptionChoosePlanBinding implements ViewBinding {
    private final View root;
    public final View bottomShadow;
    public final LinearLayout featuresList;
    /**
     * Both a single PlanView and the vertical list sit here; the list's selection callback has the
     * type of planView's onPlanSelectedListener, so the two can be joined.
     */
    public final PlanView planView;
    public final VerticalPlansView plans;
    public final RedistButton purchaseButton;
    public final ContentScrollView scrollContainer;
    public final TextView titleText;
    public final MaterialToolbar toolbar;

    private FragmentSubscriptionChoosePlanBinding(View root) {
        this.root = root;
        // findViewById is generic, so each assignment casts; a view of another class under that id
        // throws ClassCastException here, while bind runs.
        bottomShadow = root.findViewById(R.id.bottom_shadow);
        featuresList = root.findViewById(R.id.features_list);
        planView = root.findViewById(R.id.plan_view);
        plans = root.findViewById(R.id.plans);
        purchaseButton = root.findViewById(R.id.purchase_button);
        scrollContainer = root.findViewById(R.id.scroll_container);
        titleText = root.findViewById(R.id.title_text);
        toolbar = root.findViewById(R.id.toolbar);
    }

    public static FragmentSubscriptionChoosePlanBinding bind(View view) {
        // Does no inflating; the caller supplies the inflated root.
        return new FragmentSubscriptionChoosePlanBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
