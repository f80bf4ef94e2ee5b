/*
 * Binds the discount plan picker: three DiscountPlanButton children, two notice text views and a
 * TrialText. bind resolves seven ids in a fixed order and stops at the first null. The binding is
 * built from six views, because the notice container is checked but not stored. The root is never
 * cast or kept, so the binding carries only children.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import animation.t_2;

import com.zenrolio.foundation.android.userinteraction.subscription.component.DiscountPlanButton;
import com.zenrolio.foundation.android.userinteraction.subscription.component.TrialText;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class ViewDiscountPlansBinding implements a_2 {
    /**
     * first, second and third are the three plan buttons; each one must be a DiscountPlanButton,
     * or the cast in bind fails.
     */
    @NonNull
    public final DiscountPlanButton first;

    @NonNull
    public final TextView notice;

    @NonNull
    public final TextView noticeForever;

    @NonNull
    public final DiscountPlanButton second;

    @NonNull
    public final DiscountPlanButton third;

    @NonNull
    public final TrialText trial;

    public ViewDiscountPlansBinding(@NonNull DiscountPlanButton first, @NonNull TextView notice,
                                     @NonNull TextView noticeForever, @NonNull DiscountPlanButton second, @NonNull DiscountPlanButton third,
                                     @NonNull TrialText trial) {
        this.first = first;
        this.notice = notice;
        this.noticeForever = noticeForever;
        this.second = second;
        this.third = third;
        this.trial = trial;
    }

    @NonNull
    public static ViewDiscountPlansBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.first;
            DiscountPlanButton first = (DiscountPlanButton) t_2.i(id, rootView);
            if (first != null) {
                id = R.id.notice;
                TextView notice = (TextView) t_2.i(id, rootView);
                if (notice != null) {
                    // The notice container must be present, yet only the two notices inside it are
                    // kept.
                    id = R.id.notice_container;
                    FrameLayout noticeContainer = (FrameLayout) t_2.i(id, rootView);
                    if (noticeContainer != null) {
                        id = R.id.notice_forever;
                        TextView noticeForever = (TextView) t_2.i(id, rootView);
                        if (noticeForever != null) {
                            id = R.id.second;
                            DiscountPlanButton second = (DiscountPlanButton) t_2.i(id, rootView);
                            if (second != null) {
                                id = R.id.third;
                                DiscountPlanButton third = (DiscountPlanButton) t_2.i(id, rootView);
                                if (third != null) {
                                    id = R.id.trial;
                                    TrialText trial = (TrialText) t_2.i(id, rootView);
                                    if (trial != null) {
                                        // The arguments are passed in field order, not lookup
                                        // order: first, notice, noticeForever, second, third,
                                        // trial.
                                        return new ViewDiscountPlansBinding(
                                                first, notice, noticeForever, second, third, trial);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the earliest missing view in the order first, notice,
        // notice_container, notice_forever, second, third, trial. For example, a missing third
        // button reports R.id.third even if trial is also missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
