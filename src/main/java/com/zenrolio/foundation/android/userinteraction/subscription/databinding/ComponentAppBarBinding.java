/*
 * Binds an app bar layout. bind requires a close button image, its container frame and a title
 * under the root, stores the root, the container and the title, and throws NullPointerException
 * naming the first missing ID. getRoot returns the stored root frame.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import animation.SubscriptionUtilsKt;

import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

import androidx.viewbinding.ViewBinding;

import zenvetec.mirror.pro.R;

public final class ComponentAppBarBinding implements ViewBinding {
    public final FrameLayout closeButtonContainer;
    public final FrameLayout rootView;
    public final NoEmojiSupportTextView title;

    public ComponentAppBarBinding(FrameLayout frameLayout, FrameLayout frameLayout2, NoEmojiSupportTextView noEmojiSupportTextView) {
        this.rootView = frameLayout;
        this.closeButtonContainer = frameLayout2;
        this.title = noEmojiSupportTextView;
    }

    public static ComponentAppBarBinding bind(View view) {
        // Lookups run close button, then container, then title, and i8 follows them, so a missing
        // container reports R.id.close_button_container.
        int i8 = R.id.close_button;
        // The close button image is required but not kept.
        if (((ImageView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.close_button, view)) != null) {
            i8 = R.id.close_button_container;
            FrameLayout frameLayout = (FrameLayout) SubscriptionUtilsKt.findViewByIdRecursive(R.id.close_button_container, view);
            if (frameLayout != null) {
                i8 = R.id.title;
                NoEmojiSupportTextView noEmojiSupportTextView = (NoEmojiSupportTextView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.title, view);
                if (noEmojiSupportTextView != null) {
                    // The root is cast to FrameLayout, so a root of another type throws
                    // ClassCastException.
                    return new ComponentAppBarBinding((FrameLayout) view, frameLayout, noEmojiSupportTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i8)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
