/*
 * Logs the display and dismissal of an interstitial ad as usage events, and writes info lines for
 * display, dismiss and error. onDisplay records a start time and, if no music is playing at that
 * moment, schedules a check one second later. onDismiss reports the elapsed time as a
 * duration-range label and that check's result as "enabled". The two callbacks share
 * displayStartTime and enabled through the instance, so onDisplay must run before onDismiss for
 * the duration to mean anything.
 */
package app.advertising.logging;

import android.app.Application;
import android.media.AudioManager;
import android.os.Handler;

import com.zenrolio.foundation.advertising.provider.content.AdInfo;
import com.zenrolio.foundation.advertising.provider.content.OnAdShowListener;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialAdConfiguration;

import app.drawable.util.ResourceHelpers;
import app.usage.AdParameter;
import app.usage.DurationRangeMs;
import app.usage.DurationRanges;
import app.usage.SimpleEvent;
import app.usage.UsageLogger;

import locator.ServiceLocator;

import logging.LogLevel;
import logging.Logger;
import logging.Logger2;

public class LoggingInterstitialAdShowListener implements OnAdShowListener {
    public static final Logger logger = Logger2.create("LoggingInterstitialAdShowListener", LogLevel.Info);
    public final String contextName;
    /**
     * Holds wall-clock milliseconds set in onDisplay and is zero until then, so a dismiss with no
     * prior display measures from the epoch.
     */
    public long displayStartTime;
    /**
     * Stays false unless the delayed check sees music playing. It is never reset, so a listener
     * reused across ads keeps an earlier true.
     */
    public boolean enabled;
    public final InterstitialAdConfiguration interstitialAdUnit;
    public final UsageLogger eventLogger = ServiceLocator.get().getLogger();
    public final Application application = ApplicationDelegateBase.getInstance();

    public LoggingInterstitialAdShowListener(String contextName, InterstitialAdConfiguration adUnit) {
        this.contextName = contextName;
        this.interstitialAdUnit = adUnit;
    }

    @Override // com.zenrolio.foundation.advertising.provider.content.OnAdShowListener
    public void onDisplay(AdInfo adInfo) {
        // The %08X format prints the AdInfo hash as eight uppercase hex digits, which lets
        // display, dismiss and error lines for the same object be matched.
        logger.impl.log("INFO", "Displaying interstitial '%s' (%08X)", this.contextName, adInfo.hashCode());
        this.displayStartTime = System.currentTimeMillis();
        String name = adInfo.getName();
        SimpleEvent simpleEvent = new SimpleEvent(this.interstitialAdUnit.isPoststitial() ? "PoststitialAdsDisplay" : "InterstitialAdsDisplay", new AdParameter(name, "provider"), new AdParameter(this.contextName, "context"), new AdParameter(ResourceHelpers.lastChars(this.interstitialAdUnit.getAdUnitId()), "type"));
        UsageLogger usageLogger = this.eventLogger;
        usageLogger.logEvent(simpleEvent);
        try {
            // Music already playing when the ad appears can't be credited to the ad, so the method
            // returns without scheduling the check and enabled keeps its value.
            if (((AudioManager) this.application.getSystemService("audio")).isMusicActive()) {
                return;
            }
        } catch (Exception e) {
            // If querying the audio service fails, the exception is logged and the delayed check
            // is still scheduled.
            usageLogger.logException(e);
        }
        // A bare Handler binds to the calling thread's looper, so this must run on a thread that
        // has one. The delay is 1000 ms.
        // Music playing by then comes from the ad itself: the dismiss event reports it as
        // "enabled" (the ad's sound was on).
        new Handler().postDelayed(() -> {
            try {
                this.enabled = ((AudioManager) this.application.getSystemService("audio")).isMusicActive();
            } catch (Exception e) {
                this.eventLogger.logException(e);
            }
        }, 1000L);
    }

    @Override // com.zenrolio.foundation.advertising.provider.content.OnAdShowListener
    public void onDismiss(AdInfo adInfo) {
        String name;
        logger.impl.log("INFO", "Dismissed interstitial '%s' (%08X)", this.contextName, adInfo.hashCode());
        // For example, a display at 10,000 ms and a dismiss at 13,500 ms give an elapsed time of
        // 3,500, which DurationRanges.labelFor turns into a label drawn from DurationRangeMs.
        long elapsed = System.currentTimeMillis() - this.displayStartTime;
        name = adInfo.getName();
        // If the dismiss comes within one second of display, the delayed check has not yet run,
        // and enabled is reported with its previous value.
        SimpleEvent simpleEvent = new SimpleEvent(this.interstitialAdUnit.isPoststitial() ? "PoststitialAdsDismiss" : "InterstitialAdsDismiss", new AdParameter(name, "provider"), new AdParameter(this.contextName, "context"), new AdParameter(ResourceHelpers.lastChars(this.interstitialAdUnit.getAdUnitId()), "type"), new AdParameter(DurationRanges.labelFor(elapsed, DurationRangeMs.class), "timeRange"), new AdParameter(this.enabled, "enabled"));
        this.eventLogger.logEvent(simpleEvent);
    }

    @Override // com.zenrolio.foundation.advertising.provider.content.OnAdShowListener
    public void onError(String error, AdInfo adInfo) {
        // Errors are only written to the local log; no usage event is sent.
        logger.impl.log("INFO", "Error in interstitial '%s' (%08X)", this.contextName, adInfo.hashCode());
    }
}
