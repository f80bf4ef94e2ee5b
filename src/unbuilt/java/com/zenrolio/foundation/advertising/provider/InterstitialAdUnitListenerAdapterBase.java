/*
 * Holds the single listener slot of AdUnitListenerAdapterBase and lets subclasses fire shown and
 * dismissed events into it. addListener merges each new listener with the current one through the
 * aggregator instead of replacing it.
 */
package com.zenrolio.foundation.advertising.provider;

import com.zenrolio.foundation.advertising.provider.internal.AdUnitListenerAdapterBase;

public abstract class InterstitialAdUnitListenerAdapterBase extends AdUnitListenerAdapterBase<IInterstitialAdUnitListener>
{
    protected InterstitialAdUnitListenerAdapterBase() {

    }

    @Override
    public void addListener(IInterstitialAdUnitListener listener) {
        super.setListener(InterstitialAdUnitListenerAggregator.add(super.getListener(), listener));
    }

    protected void onAdShown() {
        IInterstitialAdUnitListener adUnitListener = super.getListener();
        // Nothing is fired while no listener has been added.
        if (adUnitListener != null)
            adUnitListener.onAdShown();
    }


    protected void onAdDismissed() {
        IInterstitialAdUnitListener adUnitListener = super.getListener();
        if (adUnitListener != null)
            adUnitListener.onAdDismissed();
    }
}
