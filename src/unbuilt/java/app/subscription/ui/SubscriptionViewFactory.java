/*
 * Contract for building a subscription page view into a container from a config, and for hearing
 * about page changes.
 */
package app.subscription.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig2;

import listener.ViewListener;

public interface SubscriptionViewFactory {

    /**
     * The default ignores the listener.
     */
    default void bindListener(final ViewListener listener) {
    }

    View createView(Context context, FrameLayout container, SubscriptionConfig2 config);

    void onPageChanged(int index);
}
