/*
 * Builds the list of ad units for one slot: an optional in-house unit followed by an optional
 * AdMob adaptive banner. The list is empty when the ad unit info enables neither.
 */
package com.zenrolio.foundation.advertising.admob.configuration;

import app.geometry.FloatSize;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.zenrolio.foundation.advertising.configuration.AdMediatorConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdSizeClass;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitOptions;
import com.zenrolio.foundation.advertising.configuration.BannerAdUnitInfo;
import com.zenrolio.foundation.advertising.configuration.IAdConfigurationVariant;
import com.zenrolio.foundation.advertising.configuration.InHouseAdUnitConfiguration;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;

import java.util.LinkedList;

import util.Coroutines;

import sizing.AdWidths;

public class AdMobAdConfigurationVariant implements IAdConfigurationVariant {

    private final BannerAdUnitInfo adUnitInfo;

    public AdMobAdConfigurationVariant(BannerAdUnitInfo adUnitInfo) {
        this.adUnitInfo = adUnitInfo;
    }

    @Override
    public AdMediatorConfiguration getAdConfiguration(FloatSize size, AdSizeClass adSizeClass) {
        LinkedList<AdUnitConfiguration> adUnits = new LinkedList<>();
        // In-house ads apply only to the BANNER size class and always use the fixed 320x50 size.
        if (adUnitInfo.inHouseAdsEnabled() && adSizeClass == AdSizeClass.BANNER) {
            adUnits.add(new InHouseAdUnitConfiguration(AdUnitConfiguration.ADSIZE_320x50));
        }
        if (adUnitInfo.supportsAdmobMediation()) {
            String adMobAdUnitId;
            // LEADERBOARD uses the leaderboard id; every other size class, BANNER included, uses
            // the banner id.
            if (adSizeClass == AdSizeClass.LEADERBOARD) {
                adMobAdUnitId = adUnitInfo.getAdMobMediatedLeaderboardAdUnitId();
            } else {
                adMobAdUnitId = adUnitInfo.getAdMobMediatedBannerAdUnitId();
            }
            Context context = ApplicationDelegateBase.getInstance();
            Resources resources = context.getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            Resources system = Resources.getSystem();
            // The width comes from the full screen, converted from pixels to dp and normalized,
            // not from the size argument; the SDK chooses the matching adaptive height for the
            // current orientation.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, AdWidths.normalize(Coroutines.pxToDp(metrics.widthPixels, system.getDisplayMetrics())));
            // Named "AdMobWaterfall", with show rate 1.0 and a soft timeout of 30 seconds.
            AdUnitOptions options = new AdUnitOptions("AdMobWaterfall", 1.0f, 30);
            AdMobBannerAdUnitConfiguration adUnit = new AdMobBannerAdUnitConfiguration(adMobAdUnitId, adSize, options);
            adUnits.add(adUnit);
        }
        // When both entries are present, the in-house entry comes before the AdMob entry in this
        // list.
        return new AdMediatorConfiguration(adUnits);
    }
}
