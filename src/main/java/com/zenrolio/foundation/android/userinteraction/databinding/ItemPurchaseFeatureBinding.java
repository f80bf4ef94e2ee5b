/*
 * Wraps an inflated purchase-feature row. bind looks up a check image, a summary text and a title
 * text under the given root, keeps the two texts and the root, and fails with the first missing
 * ID. getRoot returns the stored ConstraintLayout.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import animation.SubscriptionUtilsKt;

import zenvetec.mirror.pro.R;

public final class ItemPurchaseFeatureBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView summary;
    public final TextView title;

    public ItemPurchaseFeatureBinding(ConstraintLayout root, TextView textView, TextView textView2) {
        this.root = root;
        this.summary = textView;
        this.title = textView2;
    }

    public static ItemPurchaseFeatureBinding bind(View view) {
        // i8 always holds the ID being looked up, so the exception names the first lookup that
        // returned null; a missing summary, for example, reports R.id.summary.
        int i8 = R.id.check;
        // The check image has to be present but is not stored.
        if (((ImageView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.check, view)) != null) {
            i8 = R.id.summary;
            TextView textView = (TextView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.summary, view);
            if (textView != null) {
                i8 = R.id.title;
                TextView textView2 = (TextView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.title, view);
                if (textView2 != null) {
                    // The cast throws ClassCastException if the root is not a ConstraintLayout.
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    return new ItemPurchaseFeatureBinding(rootView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i8)));
    }

    // This binding does not keep its root view.
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return root;
    }
}
