/*
 * Checks that the interaction dialog layout holds a content container, a confetti view and a
 * touch-outside view, and returns a binding that stores none of them.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.FrameLayout;

import animation.SubscriptionUtilsKt;

import binding.LayoutBinding;

import zenvetec.mirror.pro.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class ActivityInteractionDialogBinding implements LayoutBinding {
    public static ActivityInteractionDialogBinding bind(View view) {
        int missingId = R.id.content_container;
        if (((FrameLayout) SubscriptionUtilsKt.findViewByIdRecursive(R.id.content_container, view)) != null) {
            missingId = R.id.konfetti;
            if (((KonfettiView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.konfetti, view)) != null) {
                if (SubscriptionUtilsKt.findViewByIdRecursive(R.id.touch_outside, view) != null) {
                    FrameLayout root = (FrameLayout) view;
                    // The binding carries no fields, so bind mainly serves as a presence check.
                    return new ActivityInteractionDialogBinding();
                }
                // Unlike the earlier IDs, touch_outside is recorded only after its lookup fails,
                // which yields the same error message.
                missingId = R.id.touch_outside;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
