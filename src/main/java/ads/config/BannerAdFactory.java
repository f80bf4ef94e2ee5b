/*
 * Contract that builds a banner ad view and reports its height, both from an expected pixel width.
 */
package ads.config;

import android.app.Activity;
import android.content.Context;

public interface BannerAdFactory {
    BannerAdView createBannerAdView(Activity activity, int expectedWidthPx);

    int getAdHeight(Context context, int expectedWidthPx);
}
