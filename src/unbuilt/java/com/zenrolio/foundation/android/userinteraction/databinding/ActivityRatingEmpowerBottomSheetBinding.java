/*
 * Presence check for the bottom-sheet variant of the empowered rating layout. bind requires the
 * same children, in the same order, as ActivityRatingEmpowerBinding, plus a toolbar checked just
 * before touch_outside, eighteen IDs in all. It throws a NullPointerException naming the first one
 * missing, and on success returns a binding that holds no views.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.SubscriptionUtilsKt;

import binding.LayoutBinding;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.rating.StarView;
import com.google.android.material.appbar.MaterialToolbar;

import zenvetec.mirror.pro.R;

public final class ActivityRatingEmpowerBottomSheetBinding implements LayoutBinding {
    /**
     * Each successful lookup advances missingId to the next ID, so how deep the chain gets before
     * a failure decides which name appears in the message.
     */
    public static ActivityRatingEmpowerBottomSheetBinding bind(View view) {
        int missingId = R.id.background;
        // Any view type satisfies the background check because the result is compared to null
        // without a cast.
        if (SubscriptionUtilsKt.findViewByIdRecursive(R.id.background, view) != null) {
            missingId = R.id.button;
            if (((RedistButton) SubscriptionUtilsKt.findViewByIdRecursive(R.id.button, view)) != null) {
                missingId = R.id.face_image;
                // face_image, five_star_indicator and intro_star must all be ImageViews; another
                // view type with one of these IDs throws ClassCastException at the cast.
                if (((ImageView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.face_image, view)) != null) {
                    missingId = R.id.five_star_indicator;
                    if (((ImageView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.five_star_indicator, view)) != null) {
                        missingId = R.id.intro_star;
                        if (((ImageView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.intro_star, view)) != null) {
                            missingId = R.id.message_desc_text;
                            if (((TextView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.message_desc_text, view)) != null) {
                                missingId = R.id.message_text;
                                if (((TextView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.message_text, view)) != null) {
                                    missingId = R.id.rate_text;
                                    if (((TextView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.rate_text, view)) != null) {
                                        missingId = R.id.rate_text_container;
                                        // The FrameLayout container and the LinearLayout further
                                        // down are required in addition to the text views they are
                                        // named after.
                                        if (((FrameLayout) SubscriptionUtilsKt.findViewByIdRecursive(R.id.rate_text_container, view)) != null) {
                                            missingId = R.id.rating_description;
                                            if (((TextView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.rating_description, view)) != null) {
                                                missingId = R.id.rating_description_container;
                                                if (((LinearLayout) SubscriptionUtilsKt.findViewByIdRecursive(R.id.rating_description_container, view)) != null) {
                                                    missingId = R.id.star1;
                                                    // The five stars are StarView instances checked in
                                                    // order from star1 to star5; if star3 is absent, the
                                                    // message names star3 even when star4 and star5 are
                                                    // also absent.
                                                    if (((StarView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.star1, view)) != null) {
                                                        missingId = R.id.star2;
                                                        if (((StarView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.star2, view)) != null) {
                                                            missingId = R.id.star3;
                                                            if (((StarView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.star3, view)) != null) {
                                                                missingId = R.id.star4;
                                                                if (((StarView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.star4, view)) != null) {
                                                                    missingId = R.id.star5;
                                                                    if (((StarView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.star5, view)) != null) {
                                                                        // The toolbar is the only ID this variant adds over
                                                                        // ActivityRatingEmpowerBinding, and it must be a
                                                                        // MaterialToolbar.
                                                                        missingId = R.id.toolbar;
                                                                        if (((MaterialToolbar) SubscriptionUtilsKt.findViewByIdRecursive(R.id.toolbar, view)) != null) {
                                                                            // touch_outside gets no cast and records missingId
                                                                            // only after its lookup fails; either way the thrown
                                                                            // message names it.
                                                                            if (SubscriptionUtilsKt.findViewByIdRecursive(R.id.touch_outside, view) != null) {
                                                                                // The root must be a ConstraintLayout; the cast runs
                                                                                // only after all eighteen children are found.
                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                // Nothing is passed to the binding, so the views
                                                                                // that were found are discarded.
                                                                                return new ActivityRatingEmpowerBottomSheetBinding();
                                                                            }
                                                                            missingId = R.id.touch_outside;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the recorded ID to its full package:type/entry name, so a
        // missing toolbar yields a message ending in id/toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
