/*
 * Binds the subscription screen root. bind checks for a fragment container, a progress bar and a
 * progress view, keeps the last two, and throws NullPointerException naming the first missing ID.
 * getRoot returns null.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import animation.SubscriptionUtilsKt;

import zenvetec.mirror.pro.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final View progressView;

    public ActivitySubscriptionBinding(ProgressBar progressBar, View view) {
        this.progressBar = progressBar;
        this.progressView = view;
    }

    public static ActivitySubscriptionBinding bind(View view) {
        // i8 is updated before each lookup so the failure message names the view that was not
        // found; for example, R.id.progress_view when only that view is absent.
        int i8 = R.id.fragment_container;
        // The fragment container is checked for presence only and is not kept.
        if (((FragmentContainerView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.fragment_container, view)) != null) {
            i8 = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) SubscriptionUtilsKt.findViewByIdRecursive(R.id.progress_bar, view);
            if (progressBar != null) {
                i8 = R.id.progress_view;
                View findViewByIdRecursive = SubscriptionUtilsKt.findViewByIdRecursive(R.id.progress_view, view);
                if (findViewByIdRecursive != null) {
                    // The cast makes a root that is not a FrameLayout throw ClassCastException.
                    FrameLayout rootView = (FrameLayout) view;
                    return new ActivitySubscriptionBinding(progressBar, findViewByIdRecursive);
                }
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
