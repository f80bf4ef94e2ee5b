/*
 * Binds a feature-row layout whose root is a LinearLayout and exposes its text view. bind resolves
 * the required children with SubscriptionUtilsKt.findViewByIdRecursive and builds the binding only
 * when every one is found; getRoot returns the stored root for the ViewBinding contract.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import animation.SubscriptionUtilsKt;

import zenvetec.mirror.pro.R;

public final class ItemSubscriptionFeatureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView text;

    public ItemSubscriptionFeatureBinding(@NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @NonNull
    public static ItemSubscriptionFeatureBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.icon;
            // The icon has to be present for bind to succeed, but it is only null-checked and is
            // not kept in the binding.
            ImageView view = (ImageView) SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (view != null) {
                id = R.id.text;
                TextView text = (TextView) SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
                if (text != null) {
                    // The root is expected to be a LinearLayout
                    return new ItemSubscriptionFeatureBinding((LinearLayout) rootView, text);
                }
            }
        }
        // Reached when a lookup returns null. id still holds the id last tried, so a missing text
        // view reports R.id.text and a missing icon reports R.id.icon.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
