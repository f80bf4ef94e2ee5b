/*
 * View binding for the purchase screen layout. bind resolves six required children in a fixed
 * order: close button, features list, image, price, purchase button and title. It advances
 * missingId before each lookup, so the first absent view is the one named in the thrown
 * NullPointerException. Five of them are stored in final fields; the title only has to exist.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import animation.SubscriptionUtilsKt;

import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.purchase.ImageClipper;

import zenvetec.mirror.pro.R;

public final class ActivityPurchaseBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView closeButton;

    public final RecyclerView features;

    public final ImageClipper image;

    public final TextView price;

    public final RedistButton purchaseButton;

    public ActivityPurchaseBinding(ConstraintLayout root, ImageView imageView, RecyclerView recyclerView, ImageClipper imageClipper, TextView textView, RedistButton redistButton) {
        this.root = root;
        this.closeButton = imageView;
        this.features = recyclerView;
        this.image = imageClipper;
        this.price = textView;
        this.purchaseButton = redistButton;
    }

    public static ActivityPurchaseBinding bind(View view) {
        // missingId always holds the ID of the lookup in progress; for example, if features is
        // missing, the chain exits with missingId equal to R.id.features and the message ends with
        // that ID's resource name.
        int missingId = R.id.close_button;
        ImageView imageView = (ImageView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.close_button, view);
        if (imageView != null) {
            missingId = R.id.features;
            RecyclerView recyclerView = (RecyclerView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.features, view);
            if (recyclerView != null) {
                missingId = R.id.image;
                ImageClipper imageClipper = (ImageClipper) SubscriptionUtilsKt.findViewByIdRecursive(R.id.image, view);
                if (imageClipper != null) {
                    missingId = R.id.price;
                    TextView textView = (TextView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.price, view);
                    if (textView != null) {
                        missingId = R.id.purchase_button;
                        RedistButton redistButton = (RedistButton) SubscriptionUtilsKt.findViewByIdRecursive(R.id.purchase_button, view);
                        if (redistButton != null) {
                            missingId = R.id.title;
                            // The title is verified but not stored, so callers cannot reach it
                            // through this binding.
                            if (((TextView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.title, view)) != null) {
                                // Casting the root last means a root of the wrong type fails with
                                // ClassCastException only after all children are found.
                                ConstraintLayout root = (ConstraintLayout) view;
                                return new ActivityPurchaseBinding(root, imageView, recyclerView, imageClipper, textView, redistButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the recorded ID into
        // its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
