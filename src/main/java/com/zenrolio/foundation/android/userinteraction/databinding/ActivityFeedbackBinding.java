/*
 * View binding for the feedback activity layout. bind looks up the button, a fragment container
 * and the toolbar in that order. Before each lookup it stores the sought ID in missingId, so the
 * exception thrown on failure names the first view not found. The container only has to exist; it
 * is not kept in the binding.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import animation.SubscriptionUtilsKt;

import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.components.RedistButton;
import com.google.android.material.appbar.MaterialToolbar;

import zenvetec.mirror.pro.R;

public final class ActivityFeedbackBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RedistButton button;

    public final MaterialToolbar toolbar;

    public ActivityFeedbackBinding(ConstraintLayout root, RedistButton button, MaterialToolbar toolbar) {
        this.root = root;
        this.button = button;
        this.toolbar = toolbar;
    }

    public static ActivityFeedbackBinding bind(View view) {
        int missingId = R.id.button;
        RedistButton redistButton = (RedistButton) SubscriptionUtilsKt.findViewByIdRecursive(R.id.button, view);
        if (redistButton != null) {
            missingId = R.id.quiz_container;
            // Checked for presence only; if it is absent, missingId still holds quiz_container
            // when control falls through to the throw.
            if (((FragmentContainerView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.quiz_container, view)) != null) {
                missingId = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) SubscriptionUtilsKt.findViewByIdRecursive(R.id.toolbar, view);
                if (materialToolbar != null) {
                    // The root passed in is cast to ConstraintLayout, so bind throws
                    // ClassCastException if the layout's top view is any other type.
                    ConstraintLayout root = (ConstraintLayout) view;
                    return new ActivityFeedbackBinding(root, redistButton, materialToolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
