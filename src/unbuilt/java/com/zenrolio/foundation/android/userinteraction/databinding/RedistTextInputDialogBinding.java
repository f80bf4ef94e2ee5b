/*
 * Requires an edit text under the given root and returns a binding with no fields. The root must
 * be a FrameLayout or the cast throws ClassCastException, and without the edit text bind throws
 * NullPointerException naming R.id.edit_text.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import animation.SubscriptionUtilsKt;

import androidx.viewbinding.ViewBinding;

import zenvetec.mirror.pro.R;

public final class RedistTextInputDialogBinding implements ViewBinding {

    public static RedistTextInputDialogBinding bind(View view) {
        if (((EditText) SubscriptionUtilsKt.findViewByIdRecursive(R.id.edit_text, view)) != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            return new RedistTextInputDialogBinding();
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.edit_text)));
    }

    // This binding does not keep its root view.
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return null;
    }
}
