/*
 * Binds a plain plan button from its plan and price text views. bind requires both and stores
 * both, and it accepts any root View.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import animation.t_2;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class ViewPlanButtonBinding implements a_2 {
    @NonNull
    public final TextView plan;

    @NonNull
    public final TextView price;

    public ViewPlanButtonBinding(@NonNull TextView plan, @NonNull TextView price) {
        this.plan = plan;
        this.price = price;
    }

    @NonNull
    public static ViewPlanButtonBinding bind(@NonNull View rootView) {
        // Holds R.id.plan and then R.id.price, so the failure message names the one that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.plan;
            TextView plan = (TextView) t_2.i(id, rootView);
            if (plan != null) {
                id = R.id.price;
                TextView price = (TextView) t_2.i(id, rootView);
                if (price != null) {
                    return new ViewPlanButtonBinding(plan, price);
                }
            }
        }
        // A missing plan stops the chain before price is looked up, so only the plan id is
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
