/*
 * Binds the subscription fragment layout. bind looks up ten views in a fixed order, stops at the
 * first lookup that returns null, and throws NullPointerException with that ID's resource name.
 * Nine of the views go into the public fields; the close-button container is only checked for
 * presence. The root must be a ConstraintLayout, and getRoot returns null, so callers reach views
 * through the fields.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import animation.SubscriptionUtilsKt;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.purchase.BottomCenteredImageView;
import com.zenrolio.foundation.android.userinteraction.purchase.ImageClipper;
import com.zenrolio.foundation.android.userinteraction.subscription.component.PlansView;

import androidx.viewbinding.ViewBinding;

import zenvetec.mirror.pro.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
    public final ImageView closeButton;
    public final RecyclerView features;
    /**
     * image is an ImageClipper and imageForeground a BottomCenteredImageView, so the layout must
     * declare those exact classes for the casts in bind to succeed.
     */
    public final ImageClipper image;
    public final ImageView imageBackground;
    public final BottomCenteredImageView imageForeground;
    public final PlansView plans;
    public final RedistButton purchaseButton;
    public final TextView skipButton;
    public final TextView title;

    /**
     * Arguments come in the same order as the lookups in bind, close button first and title last.
     */
    public FragmentSubscriptionBinding(ImageView imageView, RecyclerView recyclerView, ImageClipper imageClipper, ImageView imageView2, BottomCenteredImageView bottomCenteredImageView, PlansView plansView, RedistButton redistButton, TextView textView, TextView textView2) {
        this.closeButton = imageView;
        this.features = recyclerView;
        this.image = imageClipper;
        this.imageBackground = imageView2;
        this.imageForeground = bottomCenteredImageView;
        this.plans = plansView;
        this.purchaseButton = redistButton;
        this.skipButton = textView;
        this.title = textView2;
    }

    public static FragmentSubscriptionBinding bind(View view) {
        // i8 is reassigned just before each lookup, and whichever lookup fails leaves its ID in i8
        // for the message at the end.
        int i8 = R.id.close_button;
        ImageView imageView = (ImageView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.close_button, view);
        if (imageView != null) {
            i8 = R.id.close_button_container;
            // The close-button container has to exist, but no field keeps it.
            if (((FrameLayout) SubscriptionUtilsKt.findViewByIdRecursive(R.id.close_button_container, view)) != null) {
                i8 = R.id.features;
                RecyclerView recyclerView = (RecyclerView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.features, view);
                if (recyclerView != null) {
                    i8 = R.id.image;
                    // Each cast throws ClassCastException when a found view has a different class;
                    // only a null result leads to the missing-view exception.
                    ImageClipper imageClipper = (ImageClipper) SubscriptionUtilsKt.findViewByIdRecursive(R.id.image, view);
                    if (imageClipper != null) {
                        i8 = R.id.image_background;
                        ImageView imageView2 = (ImageView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.image_background, view);
                        if (imageView2 != null) {
                            i8 = R.id.image_foreground;
                            BottomCenteredImageView bottomCenteredImageView = (BottomCenteredImageView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.image_foreground, view);
                            if (bottomCenteredImageView != null) {
                                i8 = R.id.plans;
                                PlansView plansView = (PlansView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.plans, view);
                                if (plansView != null) {
                                    i8 = R.id.purchase_button;
                                    RedistButton redistButton = (RedistButton) SubscriptionUtilsKt.findViewByIdRecursive(R.id.purchase_button, view);
                                    if (redistButton != null) {
                                        i8 = R.id.skip_button;
                                        TextView textView = (TextView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.skip_button, view);
                                        if (textView != null) {
                                            i8 = R.id.title;
                                            TextView textView2 = (TextView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.title, view);
                                            if (textView2 != null) {
                                                // The cast fails with ClassCastException for a root
                                                // that is not a ConstraintLayout; the result is not
                                                // passed to the constructor.
                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                return new FragmentSubscriptionBinding(imageView, recyclerView, imageClipper, imageView2, bottomCenteredImageView, plansView, redistButton, textView, textView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the ten lookups returns null. For example, a layout without a skip
        // button reports R.id.skip_button, because every earlier lookup succeeded.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i8)));
    }

    // This binding does not keep its root view.
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return null;
    }
}
