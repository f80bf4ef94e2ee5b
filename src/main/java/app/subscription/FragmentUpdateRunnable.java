/*
 * Refreshes a SubscriptionDiscountFragment's countdown when run, skipping it once the fragment is
 * no longer added, so a late post does not update a detached fragment.
 */
package app.subscription;

public final class FragmentUpdateRunnable implements Runnable {
    public final SubscriptionDiscountFragment fragment;

    public FragmentUpdateRunnable(SubscriptionDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SubscriptionDiscountFragment discountFragment = this.fragment;
        if (discountFragment.isAdded()) {
            discountFragment.updateCountdown();
        }
    }
}
