/*
 * Binding for a quiz item whose whole layout is a single RadioButtonRedist, exposed as both root
 * and radioButton.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.userinteraction.component.RadioButtonRedist;

public final class ItemFeedbackQuizBinding implements ViewBinding {
    public final RadioButtonRedist root;

    public final RadioButtonRedist radioButton;

    public ItemFeedbackQuizBinding(RadioButtonRedist radioButtonRedist) {
        this.root = radioButtonRedist;
        this.radioButton = radioButtonRedist;
    }

    public static ItemFeedbackQuizBinding bind(View view) {
        // No child lookups are needed; only a null view is rejected, and a view of any other type
        // fails the cast.
        if (view != null) {
            return new ItemFeedbackQuizBinding((RadioButtonRedist) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public View getRoot() {
        return root;
    }
}
