/*
 * Maps a subscription type to the view factory that renders it. Three styles are held, one per
 * type, each built from a PlanFactory instance. styleFor returns the style matching the type
 * passed in. The stored config is not read by styleFor.
 */
package app.subscription.view;

import animation.SubscriptionUtilsKt;

import app.subscription.ui.DiscountSubscriptionView;
import app.subscription.ui.StandardSubscriptionView;
import app.subscription.ui.SubscriptionViewFactory;
import app.subscription.ui.WinBackSubscriptionView;

import app.subscription2.PlanSelectionListener;

import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig2;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType2;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class PlanStyleSelector {
    public final hb.f_2 discountStyle;
    public final SubscriptionConfig2 config;
    public final hb.f_2 standardStyle;
    /**
     * Null at construction and not assigned by this class.
     */
    public PlanSelectionListener viewModel = null;
    public final hb.f_2 winBackStyle;

    public PlanStyleSelector(SubscriptionConfig2 subscriptionConfig2) {
        Intrinsics.checkNotNullParameter(subscriptionConfig2, "config");
        this.config = subscriptionConfig2;
        // Each style is created on its first styleFor call and reused afterwards. Standard uses
        // PlanFactory.INSTANCE1 and discount uses INSTANCE; this is not declaration order.
        this.standardStyle = SubscriptionUtilsKt.lazyNone(PlanFactory.Companion.getINSTANCE1());
        this.discountStyle = SubscriptionUtilsKt.lazyNone(PlanFactory.Companion.getINSTANCE());
        this.winBackStyle = SubscriptionUtilsKt.lazyNone(PlanFactory.Companion.getINSTANCE2());
    }

    /**
     * The type argument is not checked against config's type, so the two may differ.
     */
    public final SubscriptionViewFactory styleFor(SubscriptionType2 subscriptionType2) {
        if (subscriptionType2 instanceof SubscriptionType2.Standard) {
            // The cast requires the standard style to yield a StandardSubscriptionView; any other
            // object throws ClassCastException here on each call.
            return (StandardSubscriptionView) this.standardStyle.getValue();
        }
        if (subscriptionType2 instanceof SubscriptionType2.Discount) {
            return (DiscountSubscriptionView) this.discountStyle.getValue();
        }
        if (subscriptionType2 instanceof SubscriptionType2.WinBack) {
            return (WinBackSubscriptionView) this.winBackStyle.getValue();
        }
        // Any subtype not matched above throws, in the same way as AppBarState's constructor.
        throw new NoWhenBranchMatchedException();
    }
}
