/*
 * Defines two shared SimpleEvent constants, for banner ad requests and failures, created at class
 * load.
 */
package ads.config;

import app.usage.SimpleEvent;

public abstract class BannerAdEvents {

    public static final SimpleEvent bannerAdsRequestEvent = new SimpleEvent("BannerAdsRequest");
    public static final SimpleEvent bannerAdsFailEvent = new SimpleEvent("BannerAdsFail");
}
