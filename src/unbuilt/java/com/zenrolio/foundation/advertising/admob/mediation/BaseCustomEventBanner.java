/*
 * Adapts AdMob custom-event banner requests to the shared mediation flow in BaseAdmobEventBanner.
 * A request is first checked and initialized against the subclass's configuration type from
 * getAdType(). Only then is it handed to requestAdHelper with a wrapper that turns j callbacks
 * into CustomEventBannerListener calls.
 */
package com.zenrolio.foundation.advertising.admob.mediation;

import android.app.Activity;
import android.view.View;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.c.a.j;
import com.zenrolio.foundation.f.b.f;
import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

/**
 * Base class for adapting Banner requests sent through
 * AdMob interface to supported ad providers
 */
public abstract class BaseCustomEventBanner extends BaseAdmobEventBanner implements
                                                                         CustomEventBanner {

  protected BaseCustomEventBanner(f log) {
    super(log);
  }

  @Override
  public void requestBannerAd(CustomEventBannerListener listener,
                              Activity activity,
                              String label,
                              String serverParameter,
                              AdSize size,
                              MediationAdRequest mediationRequest,
                              Object extras) {
    // With no listener there is nobody to report success or failure to, so the request is dropped
    // after logging.
    if (listener == null) {
      log.c("listener is null!");
      return;
    }
    // A rejected request is reported as a failure right away, so requestAdHelper never runs for
    // it.
    if (!initializeRequest(mediationRequest, getAdType(), label)) {
      listener.onFailedToReceiveAd();
      return;
    }
    requestAdHelper(new BannerAdListenerWrapper(listener), activity, label, serverParameter);
  }

  protected abstract Class<? extends AdUnitConfiguration> getAdType();

  /**
   * Forwards j notifications to the CustomEventBannerListener
   */
  private static class BannerAdListenerWrapper implements j {
    /**
     * Holds the AdMob listener for the lifetime of one request; each callback forwards to it one
     * to one.
     */
    private CustomEventBannerListener listener;

    public BannerAdListenerWrapper(CustomEventBannerListener listener) {
      this.listener = listener;
    }

    public void onFailedToReceiveAd() {
      listener.onFailedToReceiveAd();
    }

    public void onReceivedAd(View view) {
      listener.onReceivedAd(view);
    }

    /**
     * AdMob's banner listener names the click event onClick, so onAdClicked is mapped to it here.
     */
    public void onAdClicked() {
      listener.onClick();
    }
  }
}
