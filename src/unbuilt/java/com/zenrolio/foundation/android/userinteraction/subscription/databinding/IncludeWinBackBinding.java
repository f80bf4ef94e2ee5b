/*
 * Binds the win-back offer section, a ConstraintLayout holding day, discount and follow-up text
 * views, a feature carousel and a trial-info group. bind passes eight child ids, in a fixed order,
 * with the root to t_2.i and treats a null result as a missing view. The first null stops the
 * chain. The binding is built only when all eight are non-null, and it keeps six references. The
 * two spacers and the discount title are required but not stored. Callers read the public final
 * fields once bind has returned.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import animation.t_2;

import com.zenrolio.foundation.android.userinteraction.subscription.view.FeaturesCarousel;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class IncludeWinBackBinding implements a_2 {
    /**
     * This is the view handed to bind, cast to ConstraintLayout. bind throws ClassCastException
     * for any other root type, so this field is never another layout class.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NoEmojiSupportTextView daysText;

    @NonNull
    public final NoEmojiSupportTextView discountValueText;

    @NonNull
    public final FeaturesCarousel featuresCarousel;

    @NonNull
    public final NoEmojiSupportTextView thenText;

    @NonNull
    public final Group trialInfo;

    public IncludeWinBackBinding(@NonNull ConstraintLayout rootView, @NonNull NoEmojiSupportTextView daysText,
                                  @NonNull NoEmojiSupportTextView discountValueText, @NonNull FeaturesCarousel featuresCarousel, @NonNull NoEmojiSupportTextView thenText,
                                  @NonNull Group trialInfo) {
        this.rootView = rootView;
        this.daysText = daysText;
        this.discountValueText = discountValueText;
        this.featuresCarousel = featuresCarousel;
        this.thenText = thenText;
        this.trialInfo = trialInfo;
    }

    @NonNull
    public static IncludeWinBackBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that the throw below can name whichever child was
        // missing.
        int id;
        missingId:
        {
            id = R.id.carousel_space;
            // The carousel spacer only gates the rest of the chain; its reference is dropped once
            // the null check passes.
            Space view = (Space) t_2.i(id, rootView);
            if (view != null) {
                id = R.id.days_text;
                NoEmojiSupportTextView daysText = (NoEmojiSupportTextView) t_2.i(id, rootView);
                if (daysText != null) {
                    id = R.id.discount_title;
                    // The discount title is required, like the spacers, but the constructor does
                    // not receive it.
                    NoEmojiSupportTextView discountTitle = (NoEmojiSupportTextView) t_2.i(id, rootView);
                    if (discountTitle != null) {
                        id = R.id.discount_value_text;
                        NoEmojiSupportTextView discountValueText = (NoEmojiSupportTextView) t_2.i(id, rootView);
                        if (discountValueText != null) {
                            id = R.id.features_carousel;
                            FeaturesCarousel featuresCarousel = (FeaturesCarousel) t_2.i(id, rootView);
                            if (featuresCarousel != null) {
                                id = R.id.then_text;
                                NoEmojiSupportTextView thenText = (NoEmojiSupportTextView) t_2.i(id, rootView);
                                if (thenText != null) {
                                    id = R.id.title_space;
                                    // The title spacer is the second view that is checked but not
                                    // stored.
                                    Space view2 = (Space) t_2.i(id, rootView);
                                    if (view2 != null) {
                                        id = R.id.trial_info;
                                        Group trialInfo = (Group) t_2.i(id, rootView);
                                        if (trialInfo != null) {
                                            // The cast happens only after every child is found, so
                                            // a missing child is reported before a wrong root type
                                            // would be.
                                            return new IncludeWinBackBinding((ConstraintLayout) rootView, daysText, discountValueText, featuresCarousel, thenText, trialInfo);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If days_text is absent, the chain stops at the second check with id equal to
        // R.id.days_text, and that resource name goes into the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
