/*
 * Checks that a subscription label contains a star image and a text view, then returns an instance
 * with no fields. Success confirms only that the layout has this shape.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import animation.t_2;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class ViewSubscriptionLabelBinding implements a_2 {
    public ViewSubscriptionLabelBinding() {
    }

    @NonNull
    public static ViewSubscriptionLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The star has to be an AppCompatImageView; it is null-checked and then discarded.
            id = R.id.star;
            AppCompatImageView star = (AppCompatImageView) t_2.i(id, rootView);
            if (star != null) {
                id = com.inmobi.ads.R.id.text;
                AppCompatTextView text = (AppCompatTextView) t_2.i(id, rootView);
                if (text != null) {
                    return new ViewSubscriptionLabelBinding();
                }
            }
        }
        // If the star is present but the text is missing, the message is built from
        // com.inmobi.ads.R.id.text, the value id holds at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
