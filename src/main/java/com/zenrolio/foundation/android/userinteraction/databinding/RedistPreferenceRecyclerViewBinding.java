/*
 * Checks that a root view was given and returns a binding with no fields. The cast rejects any
 * root that is not a PreferencesRecyclerView with a ClassCastException, and a null root throws
 * NullPointerException with the message "rootView".
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.preference.PreferencesRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RedistPreferenceRecyclerViewBinding implements ViewBinding {

    public static RedistPreferenceRecyclerViewBinding bind(View view) {
        if (view != null) {
            PreferencesRecyclerView preferencesRecyclerView = (PreferencesRecyclerView) view;
            return new RedistPreferenceRecyclerViewBinding();
        }
        throw new NullPointerException("rootView");
    }

    // This binding does not keep its root view.
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return null;
    }
}
