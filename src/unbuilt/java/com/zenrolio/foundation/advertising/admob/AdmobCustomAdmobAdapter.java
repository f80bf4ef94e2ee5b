/*
 * Custom-event banner on BaseCustomEventBanner that loads a plain AdMob banner. Its JSON
 * parameters supply the ad unit id, and AdmobCacheableBannerAdRequest does the work.
 */
package com.zenrolio.foundation.advertising.admob;

import android.app.Activity;

import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventBanner;
import com.zenrolio.foundation.advertising.configuration.AdMobBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.zenrolio.foundation.j.r;

import org.json.JSONException;
import org.json.JSONObject;

public class AdmobCustomAdmobAdapter extends BaseCustomEventBanner {
  private static final f log = h.a("AdmobCustomAdmobAdapter"); 
  private static final r[] CANDIDATE_SIZES = new r[] {

  };

  public AdmobCustomAdmobAdapter() {
    super(log);
  }

  @Override
  protected r[] getCandidateSizes(JSONObject json) {
    // The same array comes back whatever the JSON holds.
    return CANDIDATE_SIZES;
  }

  @Override
  protected r getDefaultSize() {
    return BaseCustomEventBanner.ADSIZE_320x50;
  }

  @Override
  protected com.zenrolio.foundation.android.advertising.c.a.f createBannerAdRequest(Activity activity,
      r availableSize, JSONObject json, r adRequestSize)
          throws JSONException {
    // A missing "id" makes getString throw JSONException, which this method passes on to its
    // caller.
    String admobAdUnitId = json.getString("id");
    // The ad is sized by adRequestSize; availableSize is not used here.
    return AdmobCacheableBannerAdRequest.create(activity, admobAdUnitId, adRequestSize);
  }

  @Override
  protected Class<? extends AdUnitConfiguration> getAdType() {
    return AdMobBannerAdUnitConfiguration.class;
  }
}
