/*
 * Holds the state of an app bar on a subscription screen: the config it was built from, the
 * current scroll offset, and slots for the view binding, a surface spring animator, a title spring
 * animator and a close callback. These slots start as null and are assigned outside this class.
 * The constructor picks the visibility mode once, from the config's type.
 */
package app.subscription.view;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ComponentAppBarBinding;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig2;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType2;

import app.subscription2.SurfaceSpringAnimator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarState {
    public final SubscriptionConfig2 config;
    public int currentOffset;
    public ComponentAppBarBinding binding = null;
    public SurfaceSpringAnimator scrollListener = null;
    public TitleSpringAnimator titleAnimator = null;
    public Function0<Unit> onCloseCallback = null;
    /**
     * Set in the constructor and never changed afterwards.
     */
    public final VisibilityMode visibility;

    public AppBarState(SubscriptionConfig2 subscriptionConfig2) {
        Intrinsics.checkNotNullParameter(subscriptionConfig2, "config");
        this.config = subscriptionConfig2;
        SubscriptionType2 subscriptionType2 = subscriptionConfig2.getType();
        // Standard subscriptions get an app bar whose visibility depends on scrolling, while
        // Discount and WinBack ones keep it visible all the time.
        if (subscriptionType2 instanceof SubscriptionType2.Standard) {
            this.visibility = VisibilityMode.SCROLL_DEPENDENT;
            return;
        }
        if ((subscriptionType2 instanceof SubscriptionType2.Discount) || (subscriptionType2 instanceof SubscriptionType2.WinBack)) {
            this.visibility = VisibilityMode.ALWAYS_VISIBLE;
        } else {
            // Any SubscriptionType2 subtype not matched above makes construction throw.
            throw new NoWhenBranchMatchedException();
        }
    }
}
