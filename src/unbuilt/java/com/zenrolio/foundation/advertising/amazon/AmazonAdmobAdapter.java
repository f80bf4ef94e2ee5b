/*
 * AdMob custom-event banner that serves Amazon ads through BaseCustomEventBanner. It offers 600x90
 * and 320x50 as candidate sizes, with 320x50 as the default, and delegates best-size choice to
 * AmazonBannerAdUnitConfiguration. createBannerAdRequest reads the ad key, floor price and the
 * 728x90 flag from the request JSON. It builds an AmazonCacheableBannerAdRequest from them. A
 * repeat of the same key within 15 seconds gets m.a instead of a new request.
 */
package com.zenrolio.foundation.advertising.amazon;

import android.app.Activity;

import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventBanner;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AmazonBannerAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.c.a.m;
import com.zenrolio.foundation.android.g.b_2;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.zenrolio.foundation.j.r;

import org.json.JSONException;
import org.json.JSONObject;

public class AmazonAdmobAdapter extends BaseCustomEventBanner {

  private static final f log = h.a(AmazonAdmobAdapter.class
      .getSimpleName());

  /**
   * Shared by all instances in the process, so the throttle applies across adapters, not per view.
   */
  private static String lastRequestedAdKey;
  private static long lastRequestTimeMillis;

  /**
   * 1000 * 15 = 15000 ms between requests for the same key.
   */
  private static final long REPEATED_REQUEST_TIME_GAP_MILLIS = 1000 * 15;

  /**
   * Order here is the order handed to selectBestSize; the constants are inherited unqualified from
   * the base class.
   */
  public static final r[] CANDIDATE_SIZES = new r[]{ADSIZE_600x90, ADSIZE_320x50};

  public AmazonAdmobAdapter() {
    super(log);
  }

  @Override
  protected r[] getCandidateSizes(JSONObject json) {
    return CANDIDATE_SIZES;
  }

  @Override
  protected r selectBestSize(
      r fullSizeDp, r[] smartSizeCandidatesDp) {
    return AmazonBannerAdUnitConfiguration
        .selectBestSize(fullSizeDp, smartSizeCandidatesDp);
  }

  @Override
  protected r getDefaultSize() {
    return ADSIZE_320x50;
  }

  @Override
  protected com.zenrolio.foundation.android.advertising.c.a.f createBannerAdRequest(Activity activity, r adSize, JSONObject info,
          r availableSpace) throws JSONException {
    String adKey = extractAdUnitId(info);
    // For example, a key last requested at 100000 ms and asked for again at 110000 ms is 10000 ms
    // apart, under 15000, so it is throttled.
    if (adKey.equals(lastRequestedAdKey) && getCurrentTimeMillis()
        - lastRequestTimeMillis < REPEATED_REQUEST_TIME_GAP_MILLIS) {
      return m.a;
    }
    // The time is recorded only for requests that go through; throttled calls do not extend the
    // window.
    lastRequestedAdKey = adKey;
    lastRequestTimeMillis = getCurrentTimeMillis();

    // A missing floor comes back from optDouble as NaN, which fails the greater-than check in
    // create, so no floor is set.
    double floorPrice = info.optDouble(AmazonCacheableBannerAdRequest.AD_FLOOR);
    boolean allow728x90 = info.optBoolean(AmazonCacheableBannerAdRequest.AD_ALLOW_728x90_KEY, false);

    return AmazonCacheableBannerAdRequest.create(activity, adSize, adKey, availableSpace, floorPrice, allow728x90);
  }

  @Override
  protected Class<? extends AdUnitConfiguration> getAdType() {
    return AmazonBannerAdUnitConfiguration.class;
  }

  private String extractAdUnitId(JSONObject info) throws JSONException {
    String kindleId = null;
    // The Kindle id is looked up only when b_2.a() is true, and it is used only if present.
    if (b_2.a()) {
      kindleId = info.optString(AmazonCacheableBannerAdRequest.AD_UNIT_KINDLE_ID_KEY, null);
    }
    // Without a Kindle id the "id" key is required; getString throws JSONException when it is
    // missing.
    return kindleId != null ? kindleId
            : info.getString(AmazonCacheableBannerAdRequest.AD_UNIT_ID_KEY);
  }

  protected static long getCurrentTimeMillis() {
    // nanoTime is divided by 1,000,000 to give milliseconds; it measures elapsed time, not
    // wall-clock time.
    return System.nanoTime() / 1000L / 1000L;
  }
}
