/*
 * Wraps an AdMobAdWrapper and an AdmobAdListenerAdapter on its view behind the f interface.
 * Through it, banner mediation code can start a load, register listeners, receive the view and
 * destroy it.
 */
package com.zenrolio.foundation.advertising.admob;

import android.content.Context;

import com.zenrolio.foundation.advertising.provider.IBannerAdUnitListener;
import com.zenrolio.foundation.android.advertising.c.a.f;
import com.zenrolio.foundation.android.advertising.c.a.j;
import com.zenrolio.foundation.android.advertising.d.a.a_2;
import com.zenrolio.foundation.j.r;

public class AdmobCacheableBannerAdRequest implements f {
  private final AdMobAdWrapper adMobAdWrapper;
  private final AdmobAdListenerAdapter admobAdListenerAdapter;

  /**
   * The only way to build one: the wrapper is created at the requested size, the view and that
   * size go to a_2.a, and the listener adapter is attached to the same view.
   */
  public static f create(Context context,
      String admobAdUnitId, r availableSize) {
    AdMobAdWrapper adMobAdWrapper = new AdMobAdWrapper(context, admobAdUnitId, availableSize);
    a_2.a(adMobAdWrapper.getView(), availableSize);
    AdmobAdListenerAdapter admobAdListenerAdapter = new AdmobAdListenerAdapter(adMobAdWrapper.getView());
    return new AdmobCacheableBannerAdRequest(adMobAdWrapper, admobAdListenerAdapter);
  }
  
  private AdmobCacheableBannerAdRequest(AdMobAdWrapper adMobAdWrapper,
      AdmobAdListenerAdapter admobAdListenerAdapter) {
    this.adMobAdWrapper = adMobAdWrapper;
    this.admobAdListenerAdapter = admobAdListenerAdapter;
  }

  @Override
  public void destroy() {
    adMobAdWrapper.destroy();
  }

  @Override
  public void handleReceivedAd(j listener) {
    // Hands over the same AdView that start loaded into.
    listener.onReceivedAd(adMobAdWrapper.getView());
  }

  @Override
  public void start() {
    adMobAdWrapper.loadAd();
  }

  @Override
  public void addListener(IBannerAdUnitListener listener) {
    admobAdListenerAdapter.addListener(listener);
  }
}
