/*
 * Custom-event banner that turns a bid's JSON parameters into a request handled by the coordinator
 * from getBidCoordinator. It picks candidate sizes by which size ids the JSON has, and checks tags
 * and price. It passes the top-of-stack id and each tag to the coordinator. It then returns what
 * bidCoordinator.a gives for the "wait" value and a callback that calls
 * bidCoordinator.a(activity).
 */
package com.zenrolio.foundation.advertising.admob;

import android.app.Activity;

import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventBanner;
import com.zenrolio.foundation.advertising.configuration.AdMobBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.c.a.e;
import com.zenrolio.foundation.android.advertising.d.a.c_2;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.zenrolio.foundation.j.r;

import org.json.JSONException;
import org.json.JSONObject;

public class BidActivationAdmobAdapter extends BaseCustomEventBanner {
  private static final f log = h.a("BidActivationAdmobAdapter");

  public static final r[] CANDIDATE_SIZES_SMALL = new r[] {
    ADSIZE_320x50
  };
  public static final r[] CANDIDATE_SIZES_LARGE= new r[] {
    ADSIZE_728x90
  };
  public static final r[] CANDIDATE_SIZES_ALL = new r[] {
    ADSIZE_728x90,
    ADSIZE_320x50
  };

  private static final String PRICE_KEY = "price";
  private static final String MOPUB_JS_TAG_AD_UNIT_ID_KEY = "mopub_id";
  private static final String TOP_OF_STACK_KEY = "top";
  private static final String TAGS_KEY = "tags";

  public BidActivationAdmobAdapter() {
    super(log);
  }

  @Override
  protected r[] getCandidateSizes(JSONObject json) {
    r[] sizes;

    // Both "id728x90" and "id320x50" give 728x90 then 320x50, and "id728x90" alone gives 728x90.
    // Otherwise, even with neither key, the result is 320x50.
    if (json.has("id728x90")) {
      if (json.has("id320x50")) {
        sizes = CANDIDATE_SIZES_ALL;
      } else {
        sizes = CANDIDATE_SIZES_LARGE;
      }
    } else {
      sizes = CANDIDATE_SIZES_SMALL;
    }
    return sizes;
  }

  @Override
  protected com.zenrolio.foundation.android.advertising.c.a.f createBannerAdRequest(final Activity activity,
      r availableSize, JSONObject json, r adRequestSize)
          throws JSONException {
    // The required fields are read before any coordinator call, so a missing "tags" or "price"
    // throws before the coordinator is touched.
    final String jsTags = json.getString(TAGS_KEY);
    // Throws if the price is missing.
    json.getDouble(PRICE_KEY);
    // A missing "top" counts as false, and "mopub_id" is read and required only when "top" is
    // true.
    boolean isTopOfStack = json.optBoolean(TOP_OF_STACK_KEY);
    final c_2 bidCoordinator = getBidCoordinator();

    if (isTopOfStack) {
      String mopubJsTagAdUnitId = json.getString(MOPUB_JS_TAG_AD_UNIT_ID_KEY);
      bidCoordinator.a(mopubJsTagAdUnitId);
    }

    // Tags are comma separated with spaces trimmed, so "a, b" reaches the coordinator as "a" and
    // "b".
    String[] tags = jsTags.split(",");
    for (String tag : tags) {
      bidCoordinator.b(tag.trim());
    }

    return bidCoordinator.a(json.optString("wait"), 
        new e() {

          @Override
          public com.zenrolio.foundation.android.advertising.c.a.f create() {
            return bidCoordinator.a(activity);
          }
        });
  }

  @Override
  protected Class<? extends AdUnitConfiguration> getAdType() {
    return AdMobBannerAdUnitConfiguration.class;
  }
}
