/*
 * Supplies one process-wide IAdDiagnostics object that ad dispatchers and status listeners report
 * interstitial progress to. Callers reach it only through getInstance, and its status callbacks
 * keep no state between calls.
 */
package com.zenrolio.foundation.android.advertising.diagnostics;

import com.zenrolio.foundation.advertising.mediation.IAdDiagnostics;

import logging.LogLevel;
import logging.Logger2;

public final class AdLoggingDiagnostics implements IAdDiagnostics {
    /**
     * Volatile so that a thread seeing a non-null reference also sees the fully built object,
     * which the double-checked getInstance relies on.
     */
    public static volatile AdLoggingDiagnostics instance;

    static {
        Logger2.create("AdLogging", LogLevel.Info);
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance. Once the instance exists, no lock is taken.
     */
    public static AdLoggingDiagnostics getInstance() {
        if (instance == null) {
            synchronized (AdLoggingDiagnostics.class) {
                if (instance == null) {
                    instance = new AdLoggingDiagnostics();
                }
            }
        }
        return instance;
    }

    @Override
    public final void beginPreparingAd(IAdDiagnostics.AdType adType) {
    }

    @Override
    public final void setAdProviderFailedStatus(IAdDiagnostics.AdType adType, String providerName, String status) {
        new StringBuilder().append(status).append(" - ").append(providerName);
    }

    @Override
    public final void setAdProviderStatus(IAdDiagnostics.AdType adType, String providerName, String status, String providerStatus) {
    }

    @Override
    public final void setAdSearchStatus(IAdDiagnostics.AdType adType, String status, String providerStatus) {
        new StringBuilder().append(status != null ? status.concat(": ") : "").append(providerStatus);
    }

    @Override
    public final void setAdSequencerStatus(IAdDiagnostics.AdType adType, String status) {
    }

    @Override
    public final void setCurrentlyDisplayingAd(IAdDiagnostics.AdType adType, String status, String providerStatus) {
    }
}
