/*
 * Rewarded full-screen ad unit for the content ad framework. internalLoadAd starts an SDK load and
 * reports requesting status. The load callback then either stores the RewardedAd and reports
 * received, or reports failed and NO_FILL. internalShowAd attaches an event callback that maps
 * dismissed, failed-to-show and shown events to framework notifications, then shows the stored ad
 * on the Activity given at construction. destroyAd drops the reference, which makes isAdLoaded
 * false and returns getMediatedAdName to its default.
 */
package com.zenrolio.foundation.advertising.admob;

import android.app.Activity;

import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.provider.content.AdError;
import com.zenrolio.foundation.advertising.provider.content.ContentAdUnit;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback;

import logging.LoggerFactory;
import logging.LogLevel;

import app.debug.menu.DebugMenu;

public class AdMobRewardedAdUnit extends ContentAdUnit {
    private final Activity activity;
    private final String adUnitId;
    private RewardedAd rewardedAd;


    /**
     * The debug setting is read once here, so changing it later only affects units created
     * afterwards.
     */
    public AdMobRewardedAdUnit(Activity activity, String adUnitId) {
        super(LoggerFactory.getLogger("AdMobRewardedVideoAdUnit", LogLevel.Info));
        this.activity = activity;
        // The debug setting swaps in the test rewarded ad unit
        this.adUnitId = DebugMenu.testRewardedAds.getValue(DebugMenu.INSTANCE, DebugMenu.delegatedProperties[7]) ? "ca-app-pub-3940256099942544/5224354917" : adUnitId;
    }

    @Override
    public String getName() {
        return "AdMobRewardedAdUnit";
    }

    @Override
    public void internalLoadAd() {
        var adRequest = new AdRequest.Builder(adUnitId).build();
        RewardedAd.load(adRequest,
                new AdLoadCallback<RewardedAd>() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Every load error becomes NO_FILL, and the LoadAdError details are not
                        // passed on.
                        onStatusUpdate(getMediatedAdName(), AdStatus.failed());
                        notifyFailed(AdError.NO_FILL);
                    }

                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                        onStatusUpdate(getMediatedAdName(), AdStatus.received());
                        notifyLoaded();
                    }
                });
        // Reported after RewardedAd.load returns, not before the call.
        onStatusUpdate(getMediatedAdName(), AdStatus.requesting());
    }

    @Override
    public void internalShowAd() {
        var eventCallback = new RewardedAdEventCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onStatusUpdate(getMediatedAdName(), AdStatus.dismissing());
                notifyDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(FullScreenContentError fullScreenContentError) {
                // Unlike the other two events, a show failure sends no status update.
                notifyFailed(AdError.INTERNAL_ERROR);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                onStatusUpdate(getMediatedAdName(), AdStatus.showing());
                notifyDisplayed();
            }
        };
        // Needs a prior successful load: rewardedAd is null before onAdLoaded and after destroyAd,
        // and a show then throws NullPointerException.
        rewardedAd.setAdEventCallback(eventCallback);

        // The reward callback ignores the reward item's type and amount.
        rewardedAd.show(activity,
                rewardItem -> notifyUserEarnedReward());

    }

    @Override
    public String getMediatedAdName() {
        // The field is read once, so the null check and the response info refer to the same ad.
        var ad = rewardedAd;
        if (ad == null){
            return "AdMobAdapter";
        }
        var responseInfo = ad.getResponseInfo();
        String mediatedProvider = "AdMobAdapter";
        var mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
        if (mediationAdapterClassName != null) {
            mediatedProvider = mediationAdapterClassName;
            // Keeps only the text after the last dot, so a.b.FooAdapter becomes FooAdapter. A name
            // with no dot is returned whole.
            var index = mediatedProvider.indexOf('.');
            if (index != -1) {
                mediatedProvider = mediatedProvider.substring(mediatedProvider.lastIndexOf('.') + 1);
            }
        }
        return mediatedProvider;
    }

    @Override
    public boolean isAdLoaded() {
        return rewardedAd != null;
    }

    @Override
    public void destroyAd() {
        // Only the reference is cleared, so showing again requires a new load.
        rewardedAd = null;
    }
}
