/*
 * Checks that the no-internet dialog layout contains a close button, a description, an image and a
 * title, in that order. If all are present it returns a binding with no fields; otherwise it
 * throws, naming the first missing ID.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.SubscriptionUtilsKt;

import binding.LayoutBinding;

import com.zenrolio.foundation.android.components.RedistButton;

import zenvetec.mirror.pro.R;

public final class DialogNoInternetBinding implements LayoutBinding {
    public static DialogNoInternetBinding bind(View view) {
        int missingId = R.id.close_button;
        // The close button here is a RedistButton, unlike the ImageView close button in the
        // purchase and interaction dialog bindings.
        if (((RedistButton) SubscriptionUtilsKt.findViewByIdRecursive(R.id.close_button, view)) != null) {
            missingId = R.id.description;
            if (((TextView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.description, view)) != null) {
                missingId = R.id.no_internet_image_view;
                if (((ImageView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.no_internet_image_view, view)) != null) {
                    // The title ID comes from com.inmobi.ads.R rather than the app's R class; both
                    // the lookup and the error message use that value.
                    missingId = com.inmobi.ads.R.id.title;
                    if (((TextView) SubscriptionUtilsKt.findViewByIdRecursive(com.inmobi.ads.R.id.title, view)) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        return new DialogNoInternetBinding();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
