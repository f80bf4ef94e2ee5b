/*
 * Runs an activity's interstitial, postitial, app-open and banner ads from the ids that
 * createAdUnitIds supplies. Three lazy values turn those ids into the shared InterstitialConfigs,
 * an app-open configuration whose creation starts app-open ads, and the banner factory that
 * getAdsConfig returns. setupAds builds the InterstitialAds waterfall once and ties each unit's
 * waterfall to this activity, starting or resuming its loading. Without that waterfall, nothing is
 * shown. releaseAds pauses the waterfall and clears it, so the next setupAds builds a new one.
 */
package ads;

import android.os.Handler;

import ads.activity.AdsBaseActivity;
import zenvetec.mirror.pro.R;
import ads.config.BannerAdFactory;
import app.ads.unit.AdUnitSource;
import app.advertising.logging.LoggingInterstitialAdShowListener;
import clock.MonotonicClock;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import interstitialads.InterstitialAds;

import com.zenrolio.foundation.advertising.admob.appopen.AppOpenAdConfiguration;
import com.zenrolio.foundation.advertising.admob.appopen.AppOpenAdManager;
import com.zenrolio.foundation.advertising.admob.banner.AdMobBannerAdConfiguration;
import com.zenrolio.foundation.advertising.admob.interstitial.AdMobInterstitialAdConfiguration;
import com.zenrolio.foundation.advertising.provider.content.AdsDispatcher;
import com.zenrolio.foundation.android.advertising.integration.interstitial.BaseInterstitialAds;
import com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialAdConfiguration;
import com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialWaterfall;

import java.util.Arrays;
import java.util.HashMap;

public abstract class InterstitialBaseActivity extends AdsBaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Kotlin lazy in NONE mode computes on the first getValue without locking, so reads must stay
     * on one thread; each lazy calls createAdUnitIds on its own.
     */
    public final Lazy<InterstitialConfigs> interstitialConfigs = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
        AdUnitIds ids = createAdUnitIds();
        return new InterstitialConfigs(ids.interstitial, ids.postitial);
    });

    /**
     * Creating the app-open config starts the app-open ads.
     */
    public final Lazy<AppOpenAdConfiguration> appOpenConfig = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
        AppOpenAdConfiguration configuration = new AppOpenAdConfiguration(createAdUnitIds().appOpen, AppOpenAdConfiguration.DEFAULT_FREQ_CAP_SECONDS);
        AppOpenAdManager.startAds(configuration, null);
        return configuration;
    });

    public final Lazy<BannerAdFactory> bannerAdFactory = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new AdMobBannerAdConfiguration(createAdUnitIds().banner, true));

    @Override
    public void releaseAds() {
        super.releaseAds();
        // getValue here builds the configs if no earlier call did, even when set-up never ran.
        InterstitialConfigs configs = this.interstitialConfigs.getValue();
        BaseInterstitialAds baseInterstitialAds = configs.waterfall;
        if (baseInterstitialAds != null) {
            // The stopped flag is set before pausing; clearing the field below then lets the next
            // setupAds pass its null check and build a new waterfall.
            baseInterstitialAds.stopped = true;
            baseInterstitialAds.pauseAll();
        }
        configs.waterfall = null;
        // App-open ads run only once their config was created by setupAds.
        if (this.appOpenConfig.isInitialized()) {
            AppOpenAdManager.stopAds();
        }
    }

    @Override
    public final BannerAdFactory getAdsConfig() {
        return this.bannerAdFactory.getValue();
    }

    @Override
    public final void setupAds() {
        super.setupAds();
        // With ads disabled nothing is set up and onAdsLoaded is not called.
        if (getAdsEnabled()) {
            InterstitialConfigs value = this.interstitialConfigs.getValue();
            AdMobInterstitialAdConfiguration[] allConfigs = value.allConfigs;
            // allConfigs always holds the postitial, so its length is 1 or 2; an existing
            // waterfall is left as is, yet app-open start and onAdsLoaded still follow.
            if (allConfigs.length != 0 && value.waterfall == null) {
                InterstitialAds waterfall = new InterstitialAds(allConfigs);
                value.waterfall = waterfall;
                InterstitialAdConfiguration[] adConfigurations = Arrays.copyOf(allConfigs, allConfigs.length);
                // If the new waterfall already reports stopped, it is unflagged and resumed as a
                // whole, and the per-unit loop is skipped.
                if (waterfall.stopped) {
                    waterfall.stopped = false;
                    waterfall.resumeAll();
                } else {
                    int length = adConfigurations.length;
                    for (int i = 0; i < length; i++) {
                        AdUnitSource adConfiguration = adConfigurations[i];
                        String adUnitId = adConfiguration.getAdUnitId();
                        HashMap waterfalls = waterfall.waterfalls;
                        // Every configured ad unit id must key a per-unit waterfall in the map, or
                        // set-up fails with a RuntimeException.
                        if (waterfalls.get(adUnitId) == null) {
                            throw new RuntimeException("Unknown waterfall id!");
                        }
                        InterstitialWaterfall interstitialWaterfall = (InterstitialWaterfall) waterfalls.get(adConfiguration.getAdUnitId());
                        interstitialWaterfall.activity = this;
                        // A startedAt of 0 means this unit never started; the first start stamps
                        // startedAt with the monotonic clock.
                        if (interstitialWaterfall.startedAt == 0L) {
                            // Starts loading once 1500 ms have passed since creationTime.
                            long max = Math.max(0L, 1500L - ((interstitialWaterfall.startedAt = MonotonicClock.nowMillis()) - interstitialWaterfall.creationTime));
                            // new Handler() binds to the calling thread's Looper, so set-up must
                            // run on a Looper thread such as the main one.
                            new Handler().postDelayed(interstitialWaterfall::startLoading, max);
                        } else {
                            // Already started: only a paused dispatcher is resumed, so loading is
                            // not restarted.
                            AdsDispatcher dispatcher = interstitialWaterfall.dispatcher;
                            if (dispatcher != null && dispatcher.isPaused()) {
                                interstitialWaterfall.dispatcher.resume();
                            }
                        }
                        // Cleared for every unit, whether it was just started or resumed.
                        interstitialWaterfall.disabled = false;
                    }
                }
            }
            // Read only for its side effect: the first read creates the config and starts app-open
            // ads; later reads return the cached one without restarting.
            this.appOpenConfig.getValue();
            // Runs right after set-up; loading posted to the Handler may still be pending.
            onAdsLoaded();
        }
    }

    /**
     * Subclasses may supply their own ad unit ids; the default ones are the app's settings
     * (res/values/ads_s2e.xml).
     */
    public AdUnitIds createAdUnitIds() {
        // Reads the four string resources anew on each call, in the AdUnitIds constructor's order:
        // banner, interstitial, postitial, app-open.
        return new AdUnitIds(getString(R.string.ad_unit_banner), getString(R.string.ad_unit_interstitial),
                getString(R.string.ad_unit_postitial), getString(R.string.ad_unit_app_open));
    }

    public void onAdsLoaded() {
    }

    public void onAdsResumed() {
    }

    /**
     * Overriding this to return false makes showInterstitial do nothing; showInterstitial checks
     * it instead of getAdsEnabled.
     */
    public boolean isInterstitialEnabled() {
        return true;
    }

    /**
     * Shows only when enabled, an interstitial config exists, the waterfall is present and not
     * stopped, and its dispatcher already holds a loaded ad; any other case returns silently, with
     * no callback and no load started.
     */
    public final void showInterstitial(String placement) {
        if (isInterstitialEnabled()) {
            InterstitialConfigs value = this.interstitialConfigs.getValue();
            AdMobInterstitialAdConfiguration interstitial = value.interstitial;
            if (interstitial != null) {
                BaseInterstitialAds baseInterstitialAds = value.waterfall;
                if (baseInterstitialAds != null) {
                    if (!baseInterstitialAds.stopped) {
                        String adUnitId = interstitial.getAdUnitId();
                        HashMap waterfalls = baseInterstitialAds.waterfalls;
                        if (waterfalls.get(adUnitId) == null) {
                            throw new RuntimeException("Unknown waterfall id!");
                        }
                        AdsDispatcher dispatcher = ((InterstitialWaterfall) waterfalls.get(interstitial.getAdUnitId())).dispatcher;
                        if (dispatcher != null && dispatcher.isAdLoaded()) {
                            baseInterstitialAds.showAd(interstitial, new LoggingInterstitialAdShowListener(placement, interstitial));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    }

    public final void showPostitial(kotlin.jvm.functions.Function0<kotlin.Unit> listener) {
        if (getAdsEnabled()) {
            InterstitialConfigs value = this.interstitialConfigs.getValue();
            AdMobInterstitialAdConfiguration postitial = value.postitial;
            if (postitial == null) {
                listener.invoke();
                return;
            }
            BaseInterstitialAds baseInterstitialAds = value.waterfall;
            if (baseInterstitialAds != null) {
                // The listener goes to ExitAppListener, which runs it when the postitial displays
                // or fails.
                baseInterstitialAds.showAd(postitial, new ExitAppListener(listener, postitial));
                return;
            }
        }
        // Without ads, a postitial config or its waterfall (set-up has not run), the listener runs straight away.
        listener.invoke();
    }
}
