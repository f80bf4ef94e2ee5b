/*
 * Loads and shows a single full-screen interstitial through the Google mobile ads SDK. It reports
 * each stage both to the parent InterstitialAdUnit (notifyLoaded, notifyFailed, notifyDisplayed,
 * notifyDismissed) and to InterstitialAdStatusListener. internalLoadAd starts an asynchronous
 * load, and each SDK callback is re-posted to a main-looper handler. On that handler the loaded ad
 * is stored and the mediation adapter name is derived from the response. internalShowAd
 * dereferences interstitialAd directly, so it needs isAdLoaded to be true first, and destroyAd
 * only drops the reference.
 */
package com.zenrolio.foundation.advertising.admob.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.InterstitialBidCoordinator;
import app.advertising.logging.InterstitialAdStatusListener;
import app.debug.menu.DebugMenu;

import locator.ServiceLocator;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.provider.content.AdError;
import com.zenrolio.foundation.advertising.provider.content.InterstitialAdUnit;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback;

import logging.LogLevel;
import logging.Logger;
import logging.Logger2;

public class AdMobInterstitialAdUnit extends InterstitialAdUnit {

    /**
     * Logged as the adapter name for REQUESTING and FAILED, where no response has named a real
     * adapter yet.
     */
    private static final String AD_MOB_NAME = "AdMob";
    /**
     * Initial value of both mediated-name fields until a load succeeds.
     */
    private static final String NOT_SET = "Not set";

    private static final Logger log = Logger2.create("AdMobInterstitialAdUnit", LogLevel.Info);

    /**
     * Passed unchanged to every InterstitialAdStatusListener call so the listener can tell this
     * kind of interstitial apart.
     */
    private final boolean isPoststitial;
    /**
     * Bound to the main looper; every SDK callback is re-posted through it, so field writes and
     * parent notifications run on the main thread.
     */
    private final Handler handler;
    private final Activity context;
    private final String adUnitId;

    /**
     * Non-null exactly while an ad is loaded; isAdLoaded reads it, and internalShowAd needs it
     * set.
     */
    private InterstitialAd interstitialAd;
    private String loadedMediatedAdName;
    private String lastLoadedCustomMediatedAdName;

    public AdMobInterstitialAdUnit(Context context,
                                   IAdExecutionContext parentContext,
                                   InterstitialBidCoordinator adMobBidCoordinator,
                                   String adUnitId,
                                   boolean isPostitial) {
        super(log, parentContext);
        this.loadedMediatedAdName = NOT_SET;
        this.lastLoadedCustomMediatedAdName = NOT_SET;
        this.handler = new Handler(Looper.getMainLooper());
        // Non-Activity contexts are rejected because show() is later given this Activity.
        if (!(context instanceof Activity)) {
            throw new RuntimeException("Interstitial must use Activity!");
        }
        this.context = (Activity) context;
        // The debug menu is read only once, here, so toggling test ads afterwards does not change
        // an existing unit, which keeps its fixed test ad unit id.
        if (DebugMenu.INSTANCE.isTestInterstitialAds()) {
            this.adUnitId = "ca-app-pub-3940256099942544/1033173712";
        } else {
            this.adUnitId = adUnitId;
        }
        this.isPoststitial = isPostitial;
    }

    @Override
    public void destroyAd() {
        // Only clears the reference and makes no SDK call; afterwards isAdLoaded returns false.
        if (this.interstitialAd != null) {
            this.interstitialAd = null;
        }
    }

    @Override
    public String getMediatedAdName() {
        // Returns "Not set" until the first successful load has derived an adapter name.
        return this.loadedMediatedAdName;
    }

    @Override
    public String getName() {
        return "AdMobInterstitial, " + this.adUnitId;
    }

    @Override
    public void internalLoadAd() {
        // Asynchronous; both callbacks post to the handler, so when this runs on the main thread
        // the REQUESTING status below is logged before FAILED or RECEIVED.
        InterstitialAd.load(
                new AdRequest.Builder(this.adUnitId).build(),
                new AdLoadCallback<InterstitialAd>() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        handler.post(() -> {
                            // Every load error is reported as NO_FILL, whatever the LoadAdError
                            // says.
                            notifyFailed(AdError.NO_FILL);
                            InterstitialAdStatusListener.logStatus(
                                    AdStatus.Type.FAILED,
                                    adUnitId,
                                    isPoststitial,
                                    AD_MOB_NAME
                            );
                        });
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        handler.post(() -> {
                            // Stored before notifyLoaded so that isAdLoaded is already true when
                            // the parent reacts.
                            AdMobInterstitialAdUnit.this.interstitialAd = interstitialAd;
                            Logger logger = log;
                            String name = getName();
                            // Read before loadedMediatedAdName is updated below, so the log shows
                            // the previous load's adapter, or "Not set" on the first load.
                            String mediatedAdName = getMediatedAdName();
                            // Inside a lambda, this is the enclosing anonymous AdLoadCallback, so
                            // the logged hash identifies that callback object.
                            int adObjectHash = this.hashCode();
                            if (logger.impl.infoEnabled) {
                                logger.impl.log(
                                        "INFO",
                                        "%s - loaded ad for %s (%08X)",
                                        name,
                                        mediatedAdName,
                                        adObjectHash
                                );
                            }
                            notifyLoaded();
                            ResponseInfo responseInfo = interstitialAd.getResponseInfo();
                            String mediationAdapterClassName;
                            String mediationAdapter;
                            if (responseInfo.getMediationAdapterClassName() != null) {
                                mediationAdapter = responseInfo.getMediationAdapterClassName();
                                // 46 is the '.' character; only the simple class name is kept,
                                // e.g. "com.x.FooAdapter" becomes "FooAdapter", and "all_ads" is
                                // then shown as "HuaweiAdapter".
                                if (mediationAdapter.indexOf(46) != -1) {
                                    mediationAdapter = mediationAdapter.substring(mediationAdapter.lastIndexOf(46) + 1);
                                }
                                mediationAdapterClassName =
                                        ("all_ads".equals(mediationAdapter) ?
                                                "HuaweiAdapter" :
                                                mediationAdapter);
                            } else {
                                // A response with no adapter class name is attributed to AdMob
                                // itself.
                                mediationAdapterClassName = "AdMobAdapter";
                            }
                            // Set after notifyLoaded, so code run from notifyLoaded that calls
                            // getMediatedAdName still sees the earlier value.
                            loadedMediatedAdName = mediationAdapterClassName;
                            InterstitialAdStatusListener.logStatus(
                                    AdStatus.Type.RECEIVED,
                                    adUnitId,
                                    isPoststitial,
                                    mediationAdapterClassName
                            );
                        });
                    }
                });
        InterstitialAdStatusListener.logStatus(
                AdStatus.Type.REQUESTING,
                adUnitId,
                isPoststitial,
                AD_MOB_NAME
        );
    }

    @Override
    public void internalShowAd() {
        // The event callback is attached before show() so that no display or dismissal event is
        // missed.
        this.interstitialAd.setAdEventCallback(
                new InterstitialAdEventCallback() {
                    @Override
                    public void onAdClicked() {
                        handler.post(() -> {
                            // Clicks are only logged as activity and are not forwarded to the
                            // parent unit.
                            ServiceLocator.get().getLogger().logActivity("AdMobInterstitial.onAdClicked");
                        });
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        handler.post(() -> {
                            notifyDismissed();
                        });
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(FullScreenContentError fullScreenContentError) {
                        handler.post(() -> {
                            // Any show failure is reported as INTERNAL_ERROR.
                            notifyFailed(AdError.INTERNAL_ERROR);
                        });
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        handler.post(() -> {
                            notifyDisplayed();
                        });
                    }
                });
        this.interstitialAd.show(this.context);
    }

    @Override
    public boolean isAdLoaded() {
        return this.interstitialAd != null;
    }
}
