/*
 * Interstitial status listener that lets the base listener handle each provider status update
 * first. It then forwards the update to the shared AdLoggingDiagnostics as an interstitial
 * provider status for its ad unit.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial;

import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.mediation.IAdDiagnostics;
import com.zenrolio.foundation.advertising.provider.content.InterstitialAdUnit;
import com.zenrolio.foundation.android.advertising.diagnostics.AdLoggingDiagnostics;

import app.advertising.logging.InterstitialAdStatusListener;

public final class DiagnosticsStatusListener extends InterstitialAdStatusListener {
    public final InterstitialAdUnit adUnit;

    public DiagnosticsStatusListener(InterstitialAdConfiguration interstitialAdConfiguration, InterstitialAdUnit interstitialAdUnit) {
        super(interstitialAdConfiguration);
        this.adUnit = interstitialAdUnit;
    }

    @Override
    public final void onStatusUpdate(String providerName, AdStatus adStatus) {
        super.onStatusUpdate(providerName, adStatus);
        AdLoggingDiagnostics instance = AdLoggingDiagnostics.getInstance();
        IAdDiagnostics.AdType adType = IAdDiagnostics.AdType.INTERSTITIAL;
        String name = this.adUnit.getName();
        String status = adStatus.toString();
        // The unit's name goes in the status slot and the AdStatus text in the providerStatus slot
        // of setAdProviderStatus.
        instance.setAdProviderStatus(adType, providerName, name, status);
    }
}
