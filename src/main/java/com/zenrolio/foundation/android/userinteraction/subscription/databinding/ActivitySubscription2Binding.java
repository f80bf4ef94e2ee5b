/*
 * Returns a binding with no fields for a non-null root. The cast throws ClassCastException for a
 * root that is not a FragmentContainerView, and a null root throws NullPointerException with the
 * message "rootView".
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivitySubscription2Binding implements ViewBinding {

    public static ActivitySubscription2Binding bind(View view) {
        if (view != null) {
            FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
            return new ActivitySubscription2Binding();
        }
        throw new NullPointerException("rootView");
    }

    // This binding does not keep its root view.
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return null;
    }
}
