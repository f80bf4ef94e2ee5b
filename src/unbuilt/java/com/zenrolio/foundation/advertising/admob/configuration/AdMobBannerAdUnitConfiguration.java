/*
 * Configuration for an AdMob adaptive banner that keeps the SDK AdSize and reports it as its dp
 * size. Each reconfigure method returns a new instance with the same ad unit id and AdSize and
 * varies only the options.
 */
package com.zenrolio.foundation.advertising.admob.configuration;

import app.geometry.FloatSize;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitOptions;
import com.zenrolio.foundation.advertising.configuration.AdUnitProvider;
import com.zenrolio.foundation.advertising.configuration.MediatorAdUnitConfiguration;
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;

@AdUnitProvider(name = "AdMob")
public class AdMobBannerAdUnitConfiguration extends MediatorAdUnitConfiguration {
    private final AdSize adSize;

    public AdMobBannerAdUnitConfiguration(String adUnitId, AdSize adSize, AdUnitOptions options) {
        super(adUnitId, options);
        this.adSize = adSize;
    }

    private FloatSize getAdSizeInDp() {
        // The SDK size's width and height are used directly as dp values.
        return new FloatSize(adSize.getWidth(), adSize.getHeight());
    }

    @Override
    public FloatSize getActualAdSize() {
        return getAdSizeInDp();
    }

    public AdSize getAdSize() {
        return this.adSize;
    }

    @Override
    public String getId() {
        return "AdMob Adaptive Banner";
    }

    @Override
    public AdUnitConfiguration optimizedForSpace(FloatSize spaceInDp) {
        FloatSize adSizeInDp = this.getAdSizeInDp();
        // The options are resized to the ad's own adaptive size rather than to the offered space,
        // so the result keeps the same dimensions.
        AdUnitOptions options = this.reconfigureWithSize(adSizeInDp);
        return new AdMobBannerAdUnitConfiguration(getAdUnitId(), adSize, options);
    }

    @Override
    public MediatorAdUnitConfiguration reconfigureWithName(String name) {
        // Only the name changes; show rate, soft timeout and fixed size are carried over from this
        // instance.
        AdUnitOptions options = new AdUnitOptions(name, this.getShowRate(), this.getSoftTimeoutSeconds(), this.getFixedSizeDp());
        return new AdMobBannerAdUnitConfiguration(getAdUnitId(), adSize, options);
    }

    @Override
    public AdUnitConfiguration reconfigureWithShowRate(float showRate, int softTimeoutSeconds) {
        // Only the show rate and soft timeout change; the id and AdSize are reused.
        return new AdMobBannerAdUnitConfiguration(getAdUnitId(), adSize, reconfigureWithOptions(showRate, softTimeoutSeconds));
    }
}
