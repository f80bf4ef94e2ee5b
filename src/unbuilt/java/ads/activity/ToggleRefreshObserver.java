/*
 * Observer tied to an AdsBaseActivity. When afterChange is called, it casts both the old and the
 * new value to Boolean, then calls initializeAds if the activity's adsEnabled flag is true.
 */
package ads.activity;

import bc.w_2;

/**
 * Reinitializes ads on every change of the observed flag while ads are enabled.
 */
public final class ToggleRefreshObserver extends xb.a_2 {
    public final AdsBaseActivity owner;

    public ToggleRefreshObserver(Object initialValue, AdsBaseActivity adsBaseActivity) {
        super(initialValue);
        this.owner = adsBaseActivity;
    }

    @Override
    public final void afterChange(w_2 property, Object oldValue, Object newValue) {
        nb.f_2.p(property, "property");
        ((Boolean) newValue).booleanValue();
        ((Boolean) oldValue).booleanValue();
        AdsBaseActivity activity = this.owner;
        // The values do not matter: any change triggers initializeAds, provided adsEnabled is true
        // at that moment.
        if (activity.adsEnabled) {
            activity.initializeAds();
        }
    }
}
