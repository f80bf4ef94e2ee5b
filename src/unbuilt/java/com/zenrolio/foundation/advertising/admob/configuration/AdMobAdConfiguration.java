/*
 * Supplies the banner mediator configuration for a BannerAdUnitInfo by delegating to
 * AdMobAdConfigurationVariant, and reports the banner height in pixels.
 */
package com.zenrolio.foundation.advertising.admob.configuration;

import app.geometry.FloatSize;
import dimensions.Dimensions;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.zenrolio.foundation.advertising.configuration.AdMediatorConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdSizeClass;
import com.zenrolio.foundation.advertising.configuration.BannerAdUnitInfo;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;

import util.Coroutines;

import adconfig.AdConfiguration;

import sizing.AdWidths;

public class AdMobAdConfiguration extends AdConfiguration {

    private final BannerAdUnitInfo adUnitInfo;

    public AdMobAdConfiguration(BannerAdUnitInfo adUnitInfo) {
        this.adUnitInfo = adUnitInfo;
    }


    @Override
    public AdMediatorConfiguration getAdConfiguration(FloatSize floatSize, AdSizeClass adSizeClass) {
        // A new variant is built on every call, so the result reflects the current screen width.
        return new AdMobAdConfigurationVariant(adUnitInfo).getAdConfiguration(floatSize, adSizeClass);
    }

    @Override
    public int getAdHeight() {
        Context context = ApplicationDelegateBase.getInstance();
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Resources system = Resources.getSystem();
        // The screen width in pixels, taken from the app's resources, is converted to dp with the
        // system display metrics and normalized. The SDK then returns the anchored adaptive size
        // for the current orientation, and its height is converted to pixels. This is the same
        // width computation the variant uses, so the height matches the banner it requests.
        return Dimensions.dpToPixelSize(1, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, AdWidths.normalize(Coroutines.pxToDp(metrics.widthPixels, system.getDisplayMetrics()))).getHeight());
    }
}
