/*
 * Keeps an ad unit id for subclasses and offers an overridable hook for building a static
 * ContentAdUnit.
 */
package app.ads.unit;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.provider.content.ContentAdUnit;

public abstract class AdUnitSource {
    private final String adUnitId;

    public AdUnitSource(String str) {
        this.adUnitId = str;
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public ContentAdUnit createStaticAdUnit(IAdExecutionContext iAdExecutionContext) {
        return null;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }
}
