/*
 * Combines interstitial listeners into one that forwards shown and dismissed events to each member
 * in turn, in the order getAdUnitListeners returns them.
 */
package com.zenrolio.foundation.advertising.provider;

import com.zenrolio.foundation.advertising.provider.internal.AdUnitListenerAggregator;

public class InterstitialAdUnitListenerAggregator extends AdUnitListenerAggregator<IInterstitialAdUnitListener> implements IInterstitialAdUnitListener {

    public static IInterstitialAdUnitListener add(IInterstitialAdUnitListener listener1, IInterstitialAdUnitListener listener2) {
        // Delegates to the generic add with this class as the aggregator type, then casts the
        // result back to the interstitial interface.
        return (IInterstitialAdUnitListener) add(InterstitialAdUnitListenerAggregator.class, listener1, listener2);
    }

    @Override
    public void onAdShown()
    {
        // A member that throws ends the loop, so the members after it miss the event.
        for (IInterstitialAdUnitListener adUnitListener : super.getAdUnitListeners())
        {
            adUnitListener.onAdShown();
        }
    }

    @Override
    public void onAdDismissed()
    {
        for (IInterstitialAdUnitListener adUnitListener : super.getAdUnitListeners())
        {
            adUnitListener.onAdDismissed();
        }
    }
}
