/*
 * Turns banner SDK load results into the listener base class's events. A failure is reported with
 * the SDK message prefixed by "Error: ". A success records the mediating adapter's short name as
 * received status for the AdMob banner configuration and signals the received ad. It then attaches
 * an event callback that logs and forwards clicks, and reports full-screen shows as expansions.
 */
package com.zenrolio.foundation.advertising.admob;

import com.zenrolio.foundation.advertising.admob.configuration.AdMobBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.provider.BannerAdUnitListenerAdapterBase;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

import app.strings.StringHelper;

import services.ServiceLocator;

public class AdmobAdListenerAdapter extends BannerAdUnitListenerAdapterBase implements AdLoadCallback<BannerAd> {

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        onAdFailure(StringHelper.concat("Error: ", loadAdError.getMessage()));
    }

    @Override
    public void onAdLoaded(final BannerAd bannerAd) {
        var responseInfo = bannerAd.getResponseInfo();
        String mediatedProvider = "AdMobAdapter";
        var mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
        if (mediationAdapterClassName != null) {
            mediatedProvider = mediationAdapterClassName;
            // Same trimming as the rewarded unit: x.y.BarAdapter gives BarAdapter. One specific
            // short name is then replaced with a fixed label.
            var index = mediatedProvider.indexOf('.');
            if (index != -1) {
                mediatedProvider = mediatedProvider.substring(mediatedProvider.lastIndexOf('.') + 1);
            }
            if ("all_ads".equals(mediatedProvider)) {
                mediatedProvider = "HuaweiAdapter";
            }
        }
        setMediatedProviderStatus(AdMobBannerAdUnitConfiguration.class, mediatedProvider, AdStatus.received());

        onReceivedAd();

        var eventCallback = new BannerAdEventCallback() {
            @Override
            public void onAdClicked() {
                ServiceLocator.getInstance().getEventLogger().logEvent("AdMob.onAdClicked");
                // The qualified call reaches the outer adapter's onAdClicked rather than the
                // callback's own method of the same name.
                AdmobAdListenerAdapter.this.onAdClicked();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                var responseInfo = bannerAd.getResponseInfo();
                // Passes the full, untrimmed class name, which may be null, unlike the short name
                // recorded on load.
                onAdExpanded(responseInfo.getMediationAdapterClassName());
            }
        };
        bannerAd.setAdEventCallback(eventCallback);
    }
}
