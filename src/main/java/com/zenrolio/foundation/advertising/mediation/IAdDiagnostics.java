/*
 * Receives ad progress reports keyed by AdType: beginPreparingAd opens a load, and the setters
 * record provider, search, sequencer and on-screen states as strings. INTERSTITIAL is the only
 * type declared.
 */
package com.zenrolio.foundation.advertising.mediation;

/**
 * Sink for the state of ad preparation and display, per ad type.
 */
public interface IAdDiagnostics {
    enum AdType { INTERSTITIAL }

    void beginPreparingAd(AdType adType);

    void setAdProviderFailedStatus(AdType adType, String providerName, String status);

    void setAdProviderStatus(AdType adType, String providerName, String status, String providerStatus);

    void setAdSearchStatus(AdType adType, String status, String providerStatus);

    void setAdSequencerStatus(AdType adType, String status);

    void setCurrentlyDisplayingAd(AdType adType, String status, String providerStatus);
}
