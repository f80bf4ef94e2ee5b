/*
 * Binds a horizontal plan button made of a discount label, plan and price text and a RadioButton.
 * bind checks five ids in order and stores four of them; the interval container is required but
 * only null-checked. No cast of the root is made, and the root is not stored.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import animation.t_2;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class ViewHorizontalPlanButtonBinding implements a_2 {
    @NonNull
    public final TextView discount;

    @NonNull
    public final TextView plan;

    @NonNull
    public final TextView price;

    @NonNull
    public final RadioButton radio;

    public ViewHorizontalPlanButtonBinding(@NonNull TextView discount, @NonNull TextView plan,
                                            @NonNull TextView price, @NonNull RadioButton radio) {
        this.discount = discount;
        this.plan = plan;
        this.price = price;
        this.radio = radio;
    }

    @NonNull
    public static ViewHorizontalPlanButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.discount;
            // The discount label comes first in the chain, so it is the view reported when several
            // are missing together.
            TextView discount = (TextView) t_2.i(id, rootView);
            if (discount != null) {
                id = R.id.interval_container;
                // This view has to be a LinearLayout for the cast to succeed; after the null check
                // it is not used again.
                LinearLayout intervalContainer = (LinearLayout) t_2.i(id, rootView);
                if (intervalContainer != null) {
                    id = R.id.plan;
                    TextView plan = (TextView) t_2.i(id, rootView);
                    if (plan != null) {
                        id = R.id.price;
                        TextView price = (TextView) t_2.i(id, rootView);
                        if (price != null) {
                            id = R.id.radio;
                            // The radio view must be a RadioButton; a different view class under
                            // this id throws ClassCastException instead of reaching the throw
                            // below.
                            RadioButton radio = (RadioButton) t_2.i(id, rootView);
                            if (radio != null) {
                                return new ViewHorizontalPlanButtonBinding(discount,
                                        plan, price, radio);
                            }
                        }
                    }
                }
            }
        }
        // If only the radio is missing, id is R.id.radio when control leaves the nested ifs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
