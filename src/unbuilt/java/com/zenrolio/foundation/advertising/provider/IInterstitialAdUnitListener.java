/*
 * Adds shown and dismissed callbacks for interstitial units to the general ad unit listener
 * contract.
 */
package com.zenrolio.foundation.advertising.provider;

import com.zenrolio.foundation.advertising.provider.internal.IAdUnitListener;

public interface IInterstitialAdUnitListener extends IAdUnitListener {
    void onAdShown();
    void onAdDismissed();
}
