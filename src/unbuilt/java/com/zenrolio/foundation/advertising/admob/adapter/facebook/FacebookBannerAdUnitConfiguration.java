/*
 * Describes a Facebook banner ad unit by its ad unit id, options and one of four size kinds, and
 * maps each kind to a dp size and a display id. selectBestSize picks a kind from the available
 * space. reconfigureWithShowRate builds a copy with new options but the same id and size.
 */
package com.zenrolio.foundation.advertising.admob.adapter.facebook;

import app.geometry.FloatSize;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitOptions;
import com.zenrolio.foundation.advertising.configuration.AdUnitProvider;

@AdUnitProvider(name = "Facebook")
public class FacebookBannerAdUnitConfiguration extends AdUnitConfiguration {
    
    /**
     * BannerInterstitial has no case in getAdSizeInDp, so getActualAdSize returns null for it.
     */
    public enum AdSize {
        Banner320x50,
        BannerHeight50,
        BannerHeight90,
        BannerInterstitial
    }
    
    private final AdSize adSize;
    
    public FacebookBannerAdUnitConfiguration(String adUnitId, AdSize adSize) {
        this(adUnitId, adSize, AdUnitOptions.Default);
    }
    
    public FacebookBannerAdUnitConfiguration(String adUnitId, AdSize adSize, AdUnitOptions options) {
        super(adUnitId, options);
        // A null size is rejected here, so the switch and comparisons below never see null.
        if (adSize == null)
            throw new UnsupportedOperationException("Cannot have null ad size");
        
        this.adSize = adSize;
    }
    
    private FloatSize getAdSizeInDp() {
        switch (this.adSize) {
            case Banner320x50: return AdUnitConfiguration.ADSIZE_320x50;
            // BannerHeight50 reports the same 320x50 size as Banner320x50; the two differ only in
            // their getId text.
            case BannerHeight50: return AdUnitConfiguration.ADSIZE_320x50;
            case BannerHeight90: return AdUnitConfiguration.ADSIZE_600x90;
        }
        return null;
    }
    
    public static AdSize selectBestSize(FloatSize sizeInDp) {
        // Only the height decides: 90 gives BannerHeight90 and 89.5 gives BannerHeight50.
        // Banner320x50 and BannerInterstitial are never chosen.
        if (sizeInDp.height >= 90) {
            return AdSize.BannerHeight90;
        } else {
            return AdSize.BannerHeight50;
        }
    }

    @Override
    public FloatSize getActualAdSize() {
        return this.getAdSizeInDp();
    }

    public AdSize getAdSize() {
        return this.adSize;
    }

    @Override
    public String getId() {
        if (this.adSize == AdSize.Banner320x50) {
            return "Facebook ad 320x50";
        } else if (this.adSize == AdSize.BannerHeight50) {
            return "Facebook ad Height 50";
        } else if (this.adSize == AdSize.BannerHeight90) {
            return "Facebook ad Height 90";
        } else if (this.adSize == AdSize.BannerInterstitial) {
            return "Facebook ad Interstitial";
        } else {
            return "Facebook Unknown";
        }
    }
    
    @Override
    public AdUnitConfiguration reconfigureWithShowRate(float showRate, int softTimeoutSeconds) {
        // Keeps the ad unit id and size kind and replaces only the options.
        return new FacebookBannerAdUnitConfiguration(this.getAdUnitId(), this.adSize, reconfigureWithOptions(showRate, softTimeoutSeconds));
    }
}
