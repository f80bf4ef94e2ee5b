/*
 * Extends the AdMarvel banner view with a fixed partner id and site id, so a new ad can be
 * requested without arguments. Static helpers, which the interstitial wrapper also uses,
 * initialize the SDK on first creation, build request parameters and format failure messages.
 */
package com.zenrolio.foundation.advertising.admarvel;

import android.app.Activity;
import android.content.Context;

import com.admarvel.android.ads.AdMarvelUtils;
import com.admarvel.android.ads.AdMarvelView;
import com.zenrolio.foundation.f.c_2;

import java.util.HashMap;
import java.util.Map;

public class AdMarvelAdWrapper extends AdMarvelView {

    /**
     * This flag is set after the first AdMarvelUtils.initialize call and is never reset, so later
     * Activities reuse that first initialization.
     */
    private static boolean initialized = false;
    
    private final String partnerId;
    private final String siteId;

    private AdMarvelAdWrapper(final Context context, final String partnerId, final String siteId) {
        super(context);

        this.partnerId = partnerId;
        this.siteId = siteId;

        // Animation is disabled on every banner this wrapper creates.
        setDisableAnimation(true);
    }

    public static AdMarvelAdWrapper create(final Activity activity, final String partnerId, final String siteId) {
        // Initialization runs before the view is constructed.
        ensureInitialized(activity);
        return new AdMarvelAdWrapper(activity, partnerId, siteId);
    }

    public void requestNewAd() {
        requestNewAd(createRequestParams(), partnerId, siteId);
    }

    public static String formatFailureMessage(final AdMarvelUtils.ErrorReason reason) {
        return c_2.a("Failed to receive ad with cause ", reason.toString());
    }

    public static Map<String, Object> createRequestParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        // APP_VERSION carries the value of a_2.a().d(), placed in a fresh map for every request.
        params.put("APP_VERSION", com.zenrolio.foundation.android.a_2.a().d());
        return params;
    }

    public static void ensureInitialized(Activity activity) {
        if (!initialized) {
            AdMarvelUtils.initialize(activity, null);
            initialized = true;
        }
    }
}
