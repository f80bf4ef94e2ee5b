package com.zenrolio.foundation.advertising.provider.content;

/**
 * Receives an ad unit's load, display, dismiss and error events (the dispatcher that owns it).
 */
public interface AdUnitListener<U extends ContentAdUnit> {
    void onLoad(U adUnit);

    void onError(U adUnit, AdError error);

    void onDisplay(U adUnit);

    void onDismiss(U adUnit);

    default void onUserEarnedReward(U adUnit) {
    }
}
