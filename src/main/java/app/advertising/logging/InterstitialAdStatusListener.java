package app.advertising.logging;

import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.provider.AdStatusListener;
import com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialAdUnit;

import app.drawable.util.ResourceHelpers;
import app.usage.AdParameter;
import app.usage.SimpleEvent;
import app.usage.UsageLogger;

import locator.ServiceLocator;

/**
 * Turns status updates for a single ad unit into request, load and failure usage events.
 */
public class InterstitialAdStatusListener implements AdStatusListener {

    public final InterstitialAdUnit adUnit;
    public final UsageLogger eventLogger = ServiceLocator.getInstance().getUsageLogger();

    public InterstitialAdStatusListener(InterstitialAdUnit adUnit) {
        this.adUnit = adUnit;
    }

    /**
     * Static form for callers with no listener instance. The caller passes the ad unit id and the
     * poststitial flag directly. Every other status type logs nothing.
     */
    public static void a(AdStatus.Type type, String adUnitId, boolean isPoststitial, String provider) {
        switch (type) {
            case REQUESTING:
                ServiceLocator.getInstance().getUsageLogger().logEvent(new SimpleEvent(isPoststitial ? "PoststitialAdsRequest" : "InterstitialAdsRequest", new AdParameter(ResourceHelpers.lastFiveChars(adUnitId), "type")));
                return;
            case RECEIVED:
                ServiceLocator.getInstance().getUsageLogger().logEvent(ResourceHelpers.createAdLoadEvent(provider, adUnitId, isPoststitial));
                return;
            case FAILED:
                ServiceLocator.getInstance().getUsageLogger().logEvent(new SimpleEvent(isPoststitial ? "PoststitialAdsFail" : "InterstitialAdsFail", new AdParameter(ResourceHelpers.lastFiveChars(adUnitId), "type")));
                return;
            default:
                return;
        }
    }

    @Override // com.zenrolio.foundation.advertising.provider.AdStatusListener
    public void onStatusUpdate(String provider, AdStatus adStatus) {
        AdStatus.Type type = adStatus.getType();
        // A status without a type is dropped silently.
        if (type == null) {
            return;
        }
        // Cases are raw AdStatus.Type ordinals.
        switch (type.ordinal()) {
            // Logs the same three events as a(): ordinal 2 is load, 3 is request and 4 is failure.
            // Reordering AdStatus.Type would remap these cases.
            case 2:
                this.eventLogger.logEvent(ResourceHelpers.createAdLoadEvent(provider, this.adUnit.getAdUnitId(), this.adUnit.isPoststitial()));
                return;
            case 3:
                SimpleEvent simpleEvent = new SimpleEvent(this.adUnit.isPoststitial() ? "PoststitialAdsRequest" : "InterstitialAdsRequest", new AdParameter(ResourceHelpers.lastFiveChars(this.adUnit.getAdUnitId()), "type"));
                this.eventLogger.logEvent(simpleEvent);
                return;
            case 4:
                this.eventLogger.logEvent(new SimpleEvent(this.adUnit.isPoststitial() ? "PoststitialAdsFail" : "InterstitialAdsFail", new AdParameter(ResourceHelpers.lastFiveChars(this.adUnit.getAdUnitId()), "type")));
                return;
            default:
                return;
        }
    }
}
