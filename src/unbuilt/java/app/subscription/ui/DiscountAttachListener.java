/*
 * Waits for a view to be attached, then schedules an update of the discount expiry text on the
 * container's Handler after a one-minute delay.
 */
package app.subscription.ui;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.IncludeDiscountBinding;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType2;

import lambda.Checks;
import kotlin.jvm.internal.Intrinsics;

import time.DurationUnit;

import time.PrivateCtorMarker;

import time.TimeUnitsCompanion;

public final class DiscountAttachListener implements View.OnAttachStateChangeListener {
    public final ViewGroup container;
    public final SubscriptionType2.Discount discount;
    public final IncludeDiscountBinding binding;
    public final View view;

    public DiscountAttachListener(View view, ViewGroup viewGroup, SubscriptionType2.Discount discount, IncludeDiscountBinding includeDiscountBinding) {
        this.view = view;
        this.container = viewGroup;
        this.discount = discount;
        this.binding = includeDiscountBinding;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Unregistered at once, so a later re-attach does not schedule a second update.
        this.view.removeOnAttachStateChangeListener(this);
        final ViewGroup viewGroup = this.container;
        // getHandler is null while the container is not attached to a window, and the check below
        // then throws.
        final Handler handler = viewGroup.getHandler();
        Intrinsics.checkNotNullExpressionValue(handler, "getHandler(...)");
        final SubscriptionType2.Discount data = this.discount;
        final IncludeDiscountBinding binding = this.binding;
        final PrivateCtorMarker privateCtorMarker = TimeUnitsCompanion.marker;
        final DurationUnit timeUnit = DurationUnit.MINUTES;
        final long duration = Checks.toDuration(1, timeUnit);

        // The one-minute duration is converted to milliseconds for postDelayed. Nothing removes
        // this post on detach, so DiscountRevealRunnable checks attachment itself.
        handler.postDelayed(new DiscountRevealRunnable(viewGroup, data, binding), TimeUnitsCompanion.toMillis(duration));
    }

    /**
     * Left empty, so a pending update is not removed here.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
