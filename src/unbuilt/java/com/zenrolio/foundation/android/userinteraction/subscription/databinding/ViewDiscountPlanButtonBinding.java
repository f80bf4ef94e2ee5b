/*
 * Binds a discount plan button that holds discount price, plan and price text views. bind resolves
 * the three children in that order and builds the binding only when all are found. No root cast is
 * made, so any View type is accepted as the root.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import animation.t_2;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class ViewDiscountPlanButtonBinding implements a_2 {
    @NonNull
    public final TextView discountPrice;

    @NonNull
    public final TextView plan;

    @NonNull
    public final TextView price;

    public ViewDiscountPlanButtonBinding(@NonNull TextView discountPrice, @NonNull TextView plan, @NonNull TextView price) {
        this.discountPrice = discountPrice;
        this.plan = plan;
        this.price = price;
    }

    @NonNull
    public static ViewDiscountPlanButtonBinding bind(@NonNull View rootView) {
        // Tracks the id currently being resolved. When the nested checks fall through, this is the
        // id the exception reports.
        int id;
        missingId:
        {
            id = R.id.discount_price;
            TextView discountPrice = (TextView) t_2.i(id, rootView);
            if (discountPrice != null) {
                id = R.id.plan;
                TextView plan = (TextView) t_2.i(id, rootView);
                if (plan != null) {
                    id = R.id.price;
                    TextView price = (TextView) t_2.i(id, rootView);
                    if (price != null) {
                        // Constructor arguments follow the field order, which differs from the
                        // lookup order only in being named explicitly.
                        return new ViewDiscountPlanButtonBinding(discountPrice, plan,
                                price);
                    }
                }
            }
        }
        // If plan is absent after discount_price was found, id equals R.id.plan here.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
