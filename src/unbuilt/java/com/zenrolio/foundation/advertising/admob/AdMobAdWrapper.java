/*
 * Owns one AdView built for a fixed ad unit and size, and forwards pause, resume, destroy and load
 * calls to it. Callers drive that lifecycle and show the view they get from getView.
 */
package com.zenrolio.foundation.advertising.admob;

import android.content.Context;
import android.os.Build;

import com.zenrolio.foundation.android.advertising.d.a.a_2;
import com.zenrolio.foundation.j.r;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdMobAdWrapper {
  private AdView adView;

  public AdMobAdWrapper(Context context, String admobAdUnitId, r size) {
    adView = new AdView(context);
    adView.setAdUnitId(admobAdUnitId);
    // AdSize takes width then height, so size.b becomes the width and size.a the height, each
    // passed through r.a first.
    adView.setAdSize(new AdSize(r.a(size.b), r.a(size.a)));
    a_2.a(adView);
  }

  public AdView getView() {
    return adView;
  }
  
  public void pause() {
    adView.pause();    
  }

  public void resume() {
    adView.resume();
  }

  public void destroy() {
    adView.destroy();
  }

  public void loadAd() {
    loadAd(createAdRequestBuilder().build());
  }
  
  public void loadAd(AdRequest adRequest) {
    
    // On API 13 a NoClassDefFoundError from the SDK is rethrown as a RuntimeException.
    if (android.os.Build.VERSION.SDK_INT == 13 ) {
      try {
        adView.loadAd(adRequest);
      }
      catch (java.lang.NoClassDefFoundError ex) {
        // Only the error text is kept; the original error is not attached as a cause.
        throw new RuntimeException(ex.toString());
      }      
    }
    else {
      adView.loadAd(adRequest);
    }
  }

  public static AdRequest.Builder createAdRequestBuilder() {
    return new AdRequest.Builder();
  }
}
