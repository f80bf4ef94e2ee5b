/*
 * Holds one BannerAdContainer, fixed at construction and exposed as a public final field.
 */
package ads.config;

import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer;

public final class AdContainerListener {
    public final BannerAdContainer container;

    public AdContainerListener(BannerAdContainer container) {
        this.container = container;
    }
}
