/*
 * Adapts AdMob custom-event interstitial requests to the shared mediation flow in
 * BaseAdmobEventInterstitial. requestInterstitialAd checks the listener, initializes the request
 * against the configuration type from getAdType(), and passes an l-to-AdMob listener wrapper to
 * requestAdHelper. showInterstitial is expected after onReceivedAd has been forwarded, and it
 * delegates to the inherited show().
 */
package com.zenrolio.foundation.advertising.admob.mediation;

import android.app.Activity;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.c.a.l;
import com.zenrolio.foundation.f.b.f;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventInterstitial;
import com.google.ads.mediation.customevent.CustomEventInterstitialListener;

/**
 * Base class for adapting Interstitial requests sent through
 * AdMob interface to supported ad providers
 */
public abstract class BaseCustomEventInterstitial extends BaseAdmobEventInterstitial implements
                                                                             CustomEventInterstitial {

  protected BaseCustomEventInterstitial(f log) {
    super(log);
  }

  @Override
  public void requestInterstitialAd(CustomEventInterstitialListener listener,
                                    Activity activity,
                                    String label,
                                    String serverParameter,
                                    MediationAdRequest mediationRequest,
                                    Object extras) {
    // Without a listener no outcome can be delivered, so the request is abandoned after a log
    // line.
    if (listener == null) {
      log.c("listener is null!");
      return;
    }
    // When initialization rejects the request, AdMob gets onFailedToReceiveAd immediately and no
    // load is attempted.
    if (!initializeRequest(mediationRequest, getAdType(), label)) {
      listener.onFailedToReceiveAd();
      return;
    }
    requestAdHelper(new AdListenerWrapper(listener), activity, label, serverParameter);
  }

  /**
   * Called by AdMob once the ad has loaded; the actual display is left to the base class's show().
   */
  public void showInterstitial() {
    show();
  }

  protected abstract Class<? extends AdUnitConfiguration> getAdType();

  /**
   * Forwards l notifications to the CustomEventInterstitialListener
   */
  private static class AdListenerWrapper implements l {
    private CustomEventInterstitialListener listener;

    public AdListenerWrapper(CustomEventInterstitialListener listener) {
      this.listener = listener;
    }

    /**
     * The dismissed and shown events map to AdMob's onDismissScreen and onPresentScreen names.
     */
    public void onAdDismissed() {
      listener.onDismissScreen();
    }

    public void onAdShown() {
      listener.onPresentScreen();
    }

    public void onFailedToReceiveAd() {
      listener.onFailedToReceiveAd();
    }

    public void onReceivedAd() {
      listener.onReceivedAd();
    }
  }
}
