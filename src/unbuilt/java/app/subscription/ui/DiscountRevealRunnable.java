/*
 * Delayed step that refreshes the discount expiry text through
 * DiscountSubscriptionView.updateExpiryText, using the same container, discount and binding that
 * the attach listener captured.
 */
package app.subscription.ui;

import android.view.ViewGroup;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.IncludeDiscountBinding;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType2;

public final class DiscountRevealRunnable implements Runnable {
    public final ViewGroup container;
    public final SubscriptionType2.Discount discount;
    public final IncludeDiscountBinding binding;

    public DiscountRevealRunnable(ViewGroup container, SubscriptionType2.Discount discount, IncludeDiscountBinding binding) {
        this.container = container;
        this.discount = discount;
        this.binding = binding;
    }

    @Override
    public final void run() {
        // The post can fire after the container has left the window. In that case the update is
        // skipped and nothing is rescheduled.
        if (this.container.isAttachedToWindow()) {
            DiscountSubscriptionView.updateExpiryText(this.container, this.discount, this.binding);
        }
    }
}
