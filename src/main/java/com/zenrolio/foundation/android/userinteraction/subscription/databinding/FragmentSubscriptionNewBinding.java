/*
 * Holds the new subscription screen's views, found once by id under the root given to bind and
 * kept in final fields for the screen code to read. An id absent from the tree leaves its field
 * null, and a view of another class under an id throws ClassCastException during bind.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.ImageView;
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
 * Views of the new subscription screen (fragment_subscription_new).
 */
public final class FragmentSubscriptionNewBinding implements ViewBinding {
    private final View root;
    public final View background;
    public final View bottomShadow;
    public final LinearLayout featuresList;
    public final ImageView image;
    /**
     * planView shows one offering while plans lists them all; a selection listener of the list has
     * the same type as planView's onPlanSelectedListener, so the two can be joined.
     */
    public final PlanView planView;
    public final VerticalPlansView plans;
    public final TextView plansButton;
    public final RedistButton purchaseButton;
    public final ContentScrollView scrollContainer;
    public final TextView skipButton;
    public final View statusBarBackground;
    public final TextView subtitleText;
    public final TextView titleText;
    public final MaterialToolbar toolbar;
    public final View topShadow;

    private FragmentSubscriptionNewBinding(View root) {
        this.root = root;
        background = root.findViewById(R.id.background);
        bottomShadow = root.findViewById(R.id.bottom_shadow);
        featuresList = root.findViewById(R.id.features_list);
        image = root.findViewById(R.id.image);
        planView = root.findViewById(R.id.plan_view);
        plans = root.findViewById(R.id.plans);
        plansButton = root.findViewById(R.id.plans_button);
        purchaseButton = root.findViewById(R.id.purchase_button);
        scrollContainer = root.findViewById(R.id.scroll_container);
        skipButton = root.findViewById(R.id.skip_button);
        statusBarBackground = root.findViewById(R.id.status_bar_background);
        subtitleText = root.findViewById(R.id.subtitle_text);
        titleText = root.findViewById(R.id.title_text);
        toolbar = root.findViewById(R.id.toolbar);
        topShadow = root.findViewById(R.id.top_shadow);
    }

    public static FragmentSubscriptionNewBinding bind(View view) {
        // No inflating: the caller inflates fragment_subscription_new and passes its root, and the
        // private constructor leaves this as the only factory.
        return new FragmentSubscriptionNewBinding(view);
    }

    @Override
    public View getRoot() {
        // Returns the view given to bind, not a new one.
        return root;
    }
}
