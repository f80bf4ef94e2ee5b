/*
 * Turns interstitial ad status changes into usage events. A request, a received ad or a failure
 * each logs one event, and its name depends on whether the ad unit is poststitial; the event is
 * tagged with the last characters of the ad unit id. Other status types log nothing. The static
 * logStatus takes the unit id and the flag directly, while a listener instance reads them from the
 * configuration it was built with and logs through a logger fetched once at construction.
 */
package app.advertising.logging;

import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.provider.AdStatusListener;
import com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialAdConfiguration;

import app.drawable.util.ResourceHelpers;
import app.usage.AdParameter;
import app.usage.SimpleEvent;
import app.usage.UsageLogger;

import locator.ServiceLocator;

public class InterstitialAdStatusListener implements AdStatusListener {

    public final InterstitialAdConfiguration adUnit;
    /**
     * The logger is resolved from the service locator when the listener is constructed, so the
     * locator must be ready before any listener is created.
     */
    public final UsageLogger eventLogger = ServiceLocator.get().getLogger();

    public InterstitialAdStatusListener(InterstitialAdConfiguration adUnit) {
        this.adUnit = adUnit;
    }

    /**
     * This static variant serves callers without a configuration object and looks up the logger on
     * every call. The type must be non-null, because a switch on a null enum throws
     * NullPointerException.
     */
    public static void logStatus(AdStatus.Type type, String adUnitId, boolean isPoststitial, String provider) {
        switch (type) {
            case REQUESTING:
                ServiceLocator.get().getLogger().logEvent(new SimpleEvent(isPoststitial ? "PoststitialAdsRequest" : "InterstitialAdsRequest", new AdParameter(ResourceHelpers.lastChars(adUnitId), "type")));
                return;
            case RECEIVED:
                // A received ad is logged through a helper that also takes the provider name,
                // while the request and fail events carry only the unit-id suffix.
                ServiceLocator.get().getLogger().logEvent(ResourceHelpers.createInterstitialLoadEvent(provider, adUnitId, isPoststitial));
                return;
            case FAILED:
                ServiceLocator.get().getLogger().logEvent(new SimpleEvent(isPoststitial ? "PoststitialAdsFail" : "InterstitialAdsFail", new AdParameter(ResourceHelpers.lastChars(adUnitId), "type")));
                return;
            default:
                return;
        }
    }

    @Override // com.zenrolio.foundation.advertising.provider.AdStatusListener
    public void onStatusUpdate(String provider, AdStatus adStatus) {
        AdStatus.Type type = adStatus.getType();
        // Status updates without a type are dropped here, because the switch below would throw on
        // a null enum.
        if (type == null) {
            return;
        }
        // Logs the same three events as logStatus().
        switch (type) {
            case RECEIVED:
                this.eventLogger.logEvent(ResourceHelpers.createInterstitialLoadEvent(provider, this.adUnit.getAdUnitId(), this.adUnit.isPoststitial()));
                return;
            case REQUESTING:
                SimpleEvent simpleEvent = new SimpleEvent(this.adUnit.isPoststitial() ? "PoststitialAdsRequest" : "InterstitialAdsRequest", new AdParameter(ResourceHelpers.lastChars(this.adUnit.getAdUnitId()), "type"));
                this.eventLogger.logEvent(simpleEvent);
                return;
            case FAILED:
                this.eventLogger.logEvent(new SimpleEvent(this.adUnit.isPoststitial() ? "PoststitialAdsFail" : "InterstitialAdsFail", new AdParameter(ResourceHelpers.lastChars(this.adUnit.getAdUnitId()), "type")));
                return;
            default:
                return;
        }
    }
}
