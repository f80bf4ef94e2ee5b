/*
 * Base for subscription screens built from a layout resource; scheduleAfterDelay queues an icon
 * animation on the purchase button that starts five seconds later if the fragment is still added
 * then.
 */
package app.subscription;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;


public abstract class BaseSubscriptionFragment extends Fragment {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseSubscriptionFragment(int layoutResId) {
        super(layoutResId);
    }

    public final void scheduleAfterDelay(View purchaseButton) {
        Intrinsics.checkNotNullParameter(purchaseButton, "purchaseButton");
        purchaseButton.postDelayed(new FragmentLaunchRunnable(this, purchaseButton), 5000L);
    }
}
