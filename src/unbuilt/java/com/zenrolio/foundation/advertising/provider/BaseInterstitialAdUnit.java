/*
 * Base for interstitial ad units. Each lifecycle event is logged with the unit's name and then
 * forwarded to a single replaceable listener. Subclasses fire the protected onDisplay, onDismiss,
 * onLoad and onError hooks, and getName also serves as the mediated ad type.
 */
package com.zenrolio.foundation.advertising.provider;

import com.zenrolio.foundation.f.b.f;

public abstract class BaseInterstitialAdUnit implements InterstitialAdUnit
{
    private final f log;
    private InterstitialAdUnitListener adListener;

    protected BaseInterstitialAdUnit(f log)
    {
        this.log = log;
        // Starts with the shared null listener so the hooks can fire before setListener is called
        // without needing a null check.
        adListener = NullInterstitialAdUnitListener.Instance;
    }

    @Override
    public void setListener(InterstitialAdUnitListener listener)
    {
        // Replaces any earlier listener. The hooks call it without a null check, so it must be
        // non-null.
        adListener = listener;
    }

    protected void onDisplay()
    {
        log.b("Displaying ad for " + getName());
        adListener.onDisplay();
    }

    protected void onDismiss()
    {
        log.b("Ad dismissed " + getName());
        adListener.onDismiss();
    }

    protected void onLoad() {
        log.b("Ad loaded " + getName());
        adListener.onLoad();
    }

    protected void onError(String error) {
        log.b("Error in " + getName() + ". " + error);
        adListener.onError(error);
    }

    @Override
    public String getMediatedAdType()
    {
        return getName();
    }

    public abstract String getName();
}
