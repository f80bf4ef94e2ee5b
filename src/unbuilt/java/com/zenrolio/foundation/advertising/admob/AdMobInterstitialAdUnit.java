/*
 * Adapts one AdMob InterstitialAd to the BaseInterstitialAdUnit contract. The constructor builds
 * the ad and an AdmobMediationHelper subclass that logs status and fixes the mediated space. It
 * also adds an AdListener that turns SDK callbacks into the base class's onLoad, onError,
 * onDisplay and onDismiss. loadAd fetches the helper's request, whose keyword lets mediated
 * adapters find this unit's helper. showAd and isAdLoaded go straight to the SDK.
 */
package com.zenrolio.foundation.advertising.admob;

import android.content.Context;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.provider.BaseInterstitialAdUnit;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.d.a.c_2;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.zenrolio.foundation.j.r;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobInterstitialAdUnit extends BaseInterstitialAdUnit {
  private static final f log = h.a("AdMobInterstitialAdUnit");

  private final InterstitialAd interstitialAd;
  private final String adUnitId;
  private final AdmobMediationHelper admobMediationHelper;

  public AdMobInterstitialAdUnit(Context context, IAdExecutionContext adExecutionContext,
      final c_2 bidCoordinator, String admobAdUnitId,
      IUserTargetingInformation userTargetingInformation, final String targetLabel) {
    super(log);
    adUnitId = admobAdUnitId;
    interstitialAd = new InterstitialAd(context);
    interstitialAd.setAdUnitId(admobAdUnitId);

    // Built once per unit, the helper registers a new mediation key with AdMobAdMediator, and
    // loadAd reuses its cached request.
    admobMediationHelper = new AdmobMediationHelper(targetLabel, userTargetingInformation,
        adExecutionContext, bidCoordinator) {
      @Override
      protected void setCurrentStatus(Class<? extends AdUnitConfiguration> mediatedAdType,
          String label, String status) {
        // When com.zenrolio.foundation.f.c_2.a accepts the label, the provider name of
        // mediatedAdType is logged in its place.
        if (com.zenrolio.foundation.f.c_2.a(label)) {
          label = AdUnitConfiguration.getProviderName(mediatedAdType);
        }
        log.a("%s (%s) - %s", getName(), label,
            status);
      }

      @Override
      protected r getMediatedAvailableSpaceDp() {
        // Mediated requests for this interstitial always get the fixed r.c value rather than a
        // measured space.
        return r.c;
      }
    };

    interstitialAd.setAdListener(new AdListener() {
      @Override
      public void onAdClosed() {
        super.onAdClosed();
        onDismiss();
      }

      @Override
      public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // The SDK error code is turned into readable text before it reaches the base class.
        onError(getErrorMessageString(errorCode));
      }

      @Override
      public void onAdLeftApplication() {
        super.onAdLeftApplication();
      }

      @Override
      public void onAdOpened() {
        super.onAdOpened();
        onDisplay();
      }

      @Override
      public void onAdLoaded() {
        super.onAdLoaded();
        // The adapter class name is logged only when present; onLoad runs either way.
        String mediationAdapterClassName = interstitialAd.getMediationAdapterClassName();
        if (!com.zenrolio.foundation.f.c_2.a(mediationAdapterClassName)) {
          log.b("%s - loaded ad for %s", getName(), mediationAdapterClassName);
        }
        onLoad();
      }
    });
  }

  @Override
  public void loadAd() {
    // The request carries the helper's mediation key as a keyword, and fetching it also resets the
    // helper's list of tracked bid requests.
    interstitialAd.loadAd(admobMediationHelper.getAdRequest());
    log.b("Starting ad request");
  }

  @Override
  public void showAd() {
    interstitialAd.show();
  }

  @Override
  public boolean isAdLoaded() {
    return interstitialAd.isLoaded();
  }

  @Override
  public void destroyAd() {
  }

  @Override
  public String getName() {
    return "AdMobInterstitial, " + adUnitId;
  }

  @Override
  public String getMediatedAdType() {
    // Reports the mediation adapter class that served the ad. When that name fails the check, it
    // falls back to getName, such as "AdMobInterstitial, " followed by the unit id.
    String mediationAdapterClassName = interstitialAd.getMediationAdapterClassName();
    if (!com.zenrolio.foundation.f.c_2.a(mediationAdapterClassName)) {
      return mediationAdapterClassName;
    }
    return getName();
  }

  public void setTestDevices(String[] testDevices) {
    admobMediationHelper.setTestDevices(testDevices);
  }

  /**
   * Known SDK codes map to fixed texts; an unknown code 42 gives "Ad failed to load with:
   * Undefined error, 42".
   */
  private static String getErrorMessageString(int errorCode) {
    StringBuilder errorMessage = new StringBuilder("Ad failed to load with: ");
    switch (errorCode) {
      case AdRequest.ERROR_CODE_INTERNAL_ERROR:
        errorMessage.append("Internal error");
        break;
      case AdRequest.ERROR_CODE_INVALID_REQUEST:
        errorMessage.append("Invalid request");
        break;
      case AdRequest.ERROR_CODE_NETWORK_ERROR:
        errorMessage.append("Network error");
        break;
      case AdRequest.ERROR_CODE_NO_FILL:
        errorMessage.append("No fill error");
        break;
      default:
        errorMessage.append("Undefined error, ").append(errorCode);
    }
    return errorMessage.toString();
  }
}
