/*
 * View binding for the rating activity layout. bind walks seventeen required child IDs in a fixed
 * order, each nested inside the previous null check. It sets missingId before each lookup, so the
 * NullPointerException at the end names the first child that could not be found. Thirteen views,
 * the root included, end up in final fields; the guideline, intro star, rate text, star group and
 * star flow are only checked for presence.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import animation.SubscriptionUtilsKt;

import binding.LayoutBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist;

import zenvetec.mirror.pro.R;

/**
 * Exposes the root as the public rootLayout field.
 */
public final class ActivityRatingBinding implements LayoutBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Held as a plain View because the lookup result is never cast to a narrower type.
     */
    public final View background;

    public final RoundedButtonRedist button;

    public final ImageView faceImage;

    public final TextView faceText;

    public final LottieAnimationView fireworks;

    public final TextView fiveStarText;

    /**
     * The five star fields receive the star1 through star5 lookups, which the constructor takes as
     * consecutive ImageView arguments, so swapping arguments would silently misassign stars.
     */
    public final ImageView star1;

    public final ImageView star2;

    public final ImageView star3;

    public final ImageView star4;

    public final ImageView star5;

    /**
     * Also kept as a plain View, taken from the touch_outside lookup.
     */
    public final View touchOutside;

    /**
     * Arguments map to fields by position. Several share a type (two TextViews, six ImageViews,
     * two Views), so the compiler will not catch an order mix-up at a call site.
     */
    public ActivityRatingBinding(ConstraintLayout constraintLayout, View view, RoundedButtonRedist roundedButtonRedist, ImageView imageView, TextView textView, LottieAnimationView lottieAnimationView, TextView textView2, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, View view2) {
        this.rootLayout = constraintLayout;
        this.background = view;
        this.button = roundedButtonRedist;
        this.faceImage = imageView;
        this.faceText = textView;
        this.fireworks = lottieAnimationView;
        this.fiveStarText = textView2;
        this.star1 = imageView2;
        this.star2 = imageView3;
        this.star3 = imageView4;
        this.star4 = imageView5;
        this.star5 = imageView6;
        this.touchOutside = view2;
    }

    /**
     * Either returns a fully populated binding or throws; it never returns null or a partial
     * binding.
     */
    public static ActivityRatingBinding bind(View view) {
        int missingId = R.id.background;
        // background is searched first, so a layout lacking several IDs reports background if it
        // is among them, since the chain stops at the first gap.
        View findViewByIdRecursive = SubscriptionUtilsKt.findViewByIdRecursive(R.id.background, view);
        if (findViewByIdRecursive != null) {
            missingId = R.id.button;
            RoundedButtonRedist roundedButtonRedist = (RoundedButtonRedist) SubscriptionUtilsKt.findViewByIdRecursive(R.id.button, view);
            if (roundedButtonRedist != null) {
                missingId = R.id.face_image;
                ImageView imageView = (ImageView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.face_image, view);
                if (imageView != null) {
                    missingId = R.id.face_text;
                    TextView textView = (TextView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.face_text, view);
                    if (textView != null) {
                        missingId = R.id.fireworks;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.fireworks, view);
                        if (lottieAnimationView != null) {
                            missingId = R.id.five_star_text;
                            TextView textView2 = (TextView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.five_star_text, view);
                            if (textView2 != null) {
                                // From here three views are required but not kept: the guideline,
                                // the intro star and the rate text. Removing any of them from the
                                // layout still makes bind throw.
                                missingId = R.id.guideline;
                                if (((Guideline) SubscriptionUtilsKt.findViewByIdRecursive(R.id.guideline, view)) != null) {
                                    missingId = R.id.intro_star;
                                    if (((ImageView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.intro_star, view)) != null) {
                                        missingId = R.id.rate_text;
                                        if (((TextView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.rate_text, view)) != null) {
                                            // Each star lookup result is cast to ImageView, so a
                                            // star of another view type fails with
                                            // ClassCastException rather than the missing-view
                                            // message.
                                            missingId = R.id.star1;
                                            ImageView imageView2 = (ImageView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.star1, view);
                                            if (imageView2 != null) {
                                                missingId = R.id.star2;
                                                ImageView imageView3 = (ImageView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.star2, view);
                                                if (imageView3 != null) {
                                                    missingId = R.id.star3;
                                                    ImageView imageView4 = (ImageView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.star3, view);
                                                    if (imageView4 != null) {
                                                        missingId = R.id.star4;
                                                        ImageView imageView5 = (ImageView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.star4, view);
                                                        if (imageView5 != null) {
                                                            missingId = R.id.star5;
                                                            ImageView imageView6 = (ImageView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.star5, view);
                                                            if (imageView6 != null) {
                                                                // The star Group and Flow helpers are required for
                                                                // presence only, like the guideline.
                                                                missingId = R.id.stars;
                                                                if (((Group) SubscriptionUtilsKt.findViewByIdRecursive(R.id.stars, view)) != null) {
                                                                    missingId = R.id.stars_flow;
                                                                    if (((Flow) SubscriptionUtilsKt.findViewByIdRecursive(R.id.stars_flow, view)) != null) {
                                                                        // touch_outside is the last check; when every
                                                                        // earlier view exists but this one does not,
                                                                        // missingId equals R.id.touch_outside at the throw.
                                                                        missingId = R.id.touch_outside;
                                                                        View findViewByIdRecursive2 = SubscriptionUtilsKt.findViewByIdRecursive(R.id.touch_outside, view);
                                                                        if (findViewByIdRecursive2 != null) {
                                                                            // The root cast happens inline here, so its type is
                                                                            // checked only after all seventeen lookups succeed.
                                                                            return new ActivityRatingBinding((ConstraintLayout) view, findViewByIdRecursive, roundedButtonRedist, imageView, textView, lottieAnimationView, textView2, imageView2, imageView3, imageView4, imageView5, imageView6, findViewByIdRecursive2);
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
        // Example: with face_text absent, the lookups stop after face_image, missingId holds
        // R.id.face_text, and the message ends with that ID's package:id/face_text resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
