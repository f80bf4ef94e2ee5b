/*
 * Binds a vertical plan list made of a discount text and three HorizontalPlanButton rows. bind
 * resolves the four children in order, stops at the first null, and stores all four. No cast of
 * the root is made.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import animation.t_2;

import com.zenrolio.foundation.android.userinteraction.subscription.component.HorizontalPlanButton;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class ViewVerticalPlansBinding implements a_2 {
    /**
     * Resolved first, so its absence is reported ahead of any missing plan row.
     */
    @NonNull
    public final TextView discountText;

    @NonNull
    public final HorizontalPlanButton first;

    @NonNull
    public final HorizontalPlanButton second;

    @NonNull
    public final HorizontalPlanButton third;

    public ViewVerticalPlansBinding(@NonNull TextView discountText, @NonNull HorizontalPlanButton first,
                                     @NonNull HorizontalPlanButton second, @NonNull HorizontalPlanButton third) {
        this.discountText = discountText;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @NonNull
    public static ViewVerticalPlansBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.discount_text;
            // Lookup order is discount_text, first, second, third; the first null ends the chain.
            TextView discountText = (TextView) t_2.i(id, rootView);
            if (discountText != null) {
                id = R.id.first;
                // Each row must be a HorizontalPlanButton, or the cast throws before the null
                // check runs.
                HorizontalPlanButton first = (HorizontalPlanButton) t_2.i(id, rootView);
                if (first != null) {
                    id = R.id.second;
                    HorizontalPlanButton second = (HorizontalPlanButton) t_2.i(id, rootView);
                    if (second != null) {
                        id = R.id.third;
                        HorizontalPlanButton third = (HorizontalPlanButton) t_2.i(id, rootView);
                        if (third != null) {
                            return new ViewVerticalPlansBinding(discountText, first, second, third);
                        }
                    }
                }
            }
        }
        // With only third missing, id is R.id.third here, and its resource name completes the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
