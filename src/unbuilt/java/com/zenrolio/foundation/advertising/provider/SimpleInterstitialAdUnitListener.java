/*
 * Empty shown and dismissed callbacks, with the rest inherited from SimpleAdUnitListener, so
 * subclasses override only the events they need.
 */
package com.zenrolio.foundation.advertising.provider;

import com.zenrolio.foundation.advertising.provider.internal.SimpleAdUnitListener;

public class SimpleInterstitialAdUnitListener extends SimpleAdUnitListener implements IInterstitialAdUnitListener {


    @Override
    public void onAdShown() {

    }

    @Override
    public void onAdDismissed() {

    }
}
