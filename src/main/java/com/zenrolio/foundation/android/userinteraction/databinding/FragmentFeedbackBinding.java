/*
 * View binding for the feedback fragment layout. bind requires the issues list, the title and the
 * user feedback text field, in that order, and wraps them with the root in a new binding.
 * missingId is set before each lookup so the exception names the first view not found.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import animation.SubscriptionUtilsKt;

import androidx.viewbinding.ViewBinding;

import zenvetec.mirror.pro.R;

public final class FragmentFeedbackBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView issues;

    public final TextView title;

    public final EditText userFeedback;

    public FragmentFeedbackBinding(ConstraintLayout root, RecyclerView recyclerView, TextView textView, EditText editText) {
        this.root = root;
        this.issues = recyclerView;
        this.title = textView;
        this.userFeedback = editText;
    }

    public static FragmentFeedbackBinding bind(View view) {
        int missingId = R.id.issues;
        RecyclerView recyclerView = (RecyclerView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.issues, view);
        if (recyclerView != null) {
            // Here the root is cast before the title and text field are looked up, so a root that
            // is not a ConstraintLayout fails with ClassCastException even if later children are
            // missing.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            missingId = R.id.title;
            TextView textView = (TextView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.title, view);
            if (textView != null) {
                missingId = R.id.user_feedback;
                EditText editText = (EditText) SubscriptionUtilsKt.findViewByIdRecursive(R.id.user_feedback, view);
                if (editText != null) {
                    return new FragmentFeedbackBinding(constraintLayout, recyclerView, textView, editText);
                }
            }
        }
        // The message is built with getResourceName of the last recorded ID; when only the text
        // field is absent, for example, it names the user_feedback entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
