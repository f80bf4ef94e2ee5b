/*
 * Checks that the root holds a content container and its background frame, then returns a binding
 * with no fields. The root must be a BottomFadingEdgeScrollView, and getRoot returns null.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;

import animation.SubscriptionUtilsKt;

import com.zenrolio.foundation.android.userinteraction.component.BottomFadingEdgeScrollView;

import androidx.viewbinding.ViewBinding;

import zenvetec.mirror.pro.R;

public final class ComponentContentBinding implements ViewBinding {

    public static ComponentContentBinding bind(View view) {
        // i8 moves from the container ID to the background ID, so the failure message names
        // whichever of the two is missing first.
        int i8 = R.id.content_container;
        if (((FrameLayout) SubscriptionUtilsKt.findViewByIdRecursive(R.id.content_container, view)) != null) {
            i8 = R.id.content_container_background;
            if (((FrameLayout) SubscriptionUtilsKt.findViewByIdRecursive(R.id.content_container_background, view)) != null) {
                // A root of any other class makes this cast throw ClassCastException, even when
                // both frames were found.
                BottomFadingEdgeScrollView bottomFadingEdgeScrollView = (BottomFadingEdgeScrollView) view;
                return new ComponentContentBinding();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i8)));
    }

    // This binding does not keep its root view.
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return null;
    }
}
