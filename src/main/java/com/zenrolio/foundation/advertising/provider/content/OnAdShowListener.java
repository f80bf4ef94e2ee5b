package com.zenrolio.foundation.advertising.provider.content;

/**
 * Hears how a requested show ends: displayed, then dismissed, or an error instead.
 */
public interface OnAdShowListener {
    void onDisplay(AdInfo adInfo);

    void onDismiss(AdInfo adInfo);

    void onError(String message, AdInfo adInfo);
}
