/*
 * Checks that an included interaction dialog layout holds eight required children, from the close
 * button to the top space. Each is looked up in order with missingId set first, so the exception
 * names the first absent one. On success it returns a binding with no fields.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.SubscriptionUtilsKt;

import binding.LayoutBinding;

import com.zenrolio.foundation.android.components.RedistButton;

import zenvetec.mirror.pro.R;

public final class IncludeInteractionDialogBinding implements LayoutBinding {
    public static IncludeInteractionDialogBinding bind(View view) {
        int missingId = R.id.close_button;
        // Here the close button is an ImageView, and its FrameLayout container is required
        // separately.
        if (((ImageView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.close_button, view)) != null) {
            missingId = R.id.close_button_container;
            if (((FrameLayout) SubscriptionUtilsKt.findViewByIdRecursive(R.id.close_button_container, view)) != null) {
                missingId = R.id.image;
                if (((ImageView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.image, view)) != null) {
                    missingId = R.id.message;
                    if (((TextView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.message, view)) != null) {
                        missingId = R.id.primary_button;
                        // The primary and secondary buttons must both be RedistButtons; a missing
                        // secondary button is reported even when the primary one is present.
                        if (((RedistButton) SubscriptionUtilsKt.findViewByIdRecursive(R.id.primary_button, view)) != null) {
                            missingId = R.id.secondary_button;
                            if (((RedistButton) SubscriptionUtilsKt.findViewByIdRecursive(R.id.secondary_button, view)) != null) {
                                // As in DialogNoInternetBinding, the title ID is taken from
                                // com.inmobi.ads.R, so the layout must use that ID for its title
                                // view.
                                missingId = com.inmobi.ads.R.id.title;
                                if (((TextView) SubscriptionUtilsKt.findViewByIdRecursive(com.inmobi.ads.R.id.title, view)) != null) {
                                    missingId = R.id.top_space;
                                    if (((Space) SubscriptionUtilsKt.findViewByIdRecursive(R.id.top_space, view)) != null) {
                                        // The ConstraintLayout root cast runs only after all eight
                                        // children pass.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        return new IncludeInteractionDialogBinding();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
