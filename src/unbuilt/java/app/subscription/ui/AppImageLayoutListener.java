/*
 * One-shot layout callback that reports where the app image ends, which the subscription view
 * stores as its title scroll position.
 */
package app.subscription.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.IncludeAppImageBinding;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

public final class AppImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final IncludeAppImageBinding binding;
    public final StandardSubscriptionView holder;
    public final View view;

    public AppImageLayoutListener(View view, StandardSubscriptionView subscriptionView, IncludeAppImageBinding includeAppImageBinding) {
        this.view = view;
        this.holder = subscriptionView;
        this.binding = includeAppImageBinding;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Removed first so that later layout passes do not call this again.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Throws ClassCastException unless the observed view is a NoEmojiSupportTextView.
        NoEmojiSupportTextView textView = (NoEmojiSupportTextView) this.view;
        // getBottom is in pixels relative to the image's parent; an image ending at 240 sets the
        // position to 240.
        this.holder.setTitleScrollPosition(this.binding.appImage.getBottom());
    }
}
