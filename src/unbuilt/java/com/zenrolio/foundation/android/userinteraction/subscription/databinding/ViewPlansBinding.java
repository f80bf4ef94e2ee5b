/*
 * Binds the standard plan picker: a discount label, three PlanButton children, two notices and a
 * TrialText. bind resolves nine ids in order, stops at the first null, and keeps seven views; the
 * discount anchor spacer and the notice container are required but dropped. The root is neither
 * cast nor kept. The overall shape matches the discount plan picker, except that this one also has
 * a discount label and its anchor.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

import animation.t_2;

import com.zenrolio.foundation.android.userinteraction.subscription.component.PlanButton;
import com.zenrolio.foundation.android.userinteraction.subscription.component.TrialText;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class ViewPlansBinding implements a_2 {
    /**
     * The discount label, resolved first; if it is missing, the exception names R.id.discount.
     */
    @NonNull
    public final TextView discount;

    @NonNull
    public final PlanButton first;

    @NonNull
    public final TextView notice;

    @NonNull
    public final TextView noticeForever;

    @NonNull
    public final PlanButton second;

    @NonNull
    public final PlanButton third;

    @NonNull
    public final TrialText trial;

    public ViewPlansBinding(@NonNull TextView discount, @NonNull PlanButton first,
                             @NonNull TextView notice, @NonNull TextView noticeForever,
                             @NonNull PlanButton second, @NonNull PlanButton third, @NonNull TrialText trial) {
        this.discount = discount;
        this.first = first;
        this.notice = notice;
        this.noticeForever = noticeForever;
        this.second = second;
        this.third = third;
        this.trial = trial;
    }

    @NonNull
    public static ViewPlansBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.discount;
            TextView discount = (TextView) t_2.i(id, rootView);
            if (discount != null) {
                id = R.id.discount_anchor;
                // The anchor must exist, but the binding keeps no reference to it.
                Space discountAnchor = (Space) t_2.i(id, rootView);
                if (discountAnchor != null) {
                    id = R.id.first;
                    PlanButton first = (PlanButton) t_2.i(id, rootView);
                    if (first != null) {
                        id = R.id.notice;
                        TextView notice = (TextView) t_2.i(id, rootView);
                        if (notice != null) {
                            id = R.id.notice_container;
                            // The notice container gates the notice_forever lookup and is then
                            // dropped.
                            FrameLayout noticeContainer = (FrameLayout) t_2.i(id, rootView);
                            if (noticeContainer != null) {
                                id = R.id.notice_forever;
                                TextView noticeForever = (TextView) t_2.i(id, rootView);
                                if (noticeForever != null) {
                                    id = R.id.second;
                                    PlanButton second = (PlanButton) t_2.i(id, rootView);
                                    if (second != null) {
                                        id = R.id.third;
                                        PlanButton third = (PlanButton) t_2.i(id, rootView);
                                        if (third != null) {
                                            id = R.id.trial;
                                            // trial has to be a TrialText; it is the last check
                                            // before construction.
                                            TrialText trial = (TrialText) t_2.i(id, rootView);
                                            if (trial != null) {
                                                // The seven arguments line up with the constructor
                                                // parameters in field order, so changing the order
                                                // of the lookups above does not change this call.
                                                return new ViewPlansBinding(
                                                        discount, first, notice, noticeForever, second, third, trial);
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
        // With every view present except second, the chain exits with id equal to R.id.second, and
        // that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
