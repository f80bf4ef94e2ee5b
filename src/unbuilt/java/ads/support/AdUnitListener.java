/*
 * Banner listener adapter bound to one ad unit, whose constructor registers a forwarder on the
 * given adapter so that adapter events reach this object. The unit clears the completed flag on
 * each request and the forwarder sets it, so only the first success or failure is passed on.
 */
package ads.support;

import com.zenrolio.foundation.advertising.provider.BannerAdUnitListenerAdapterBase;
import com.zenrolio.foundation.advertising.provider.internal.AdUnitListenerAdapterBase;

public final class AdUnitListener extends BannerAdUnitListenerAdapterBase
{
    public final BaseAdUnit adUnit;
    public boolean completed;

    public AdUnitListener(BaseAdUnit adUnit, AdUnitListenerAdapterBase listenerAdapter)
    {
        super();
        this.adUnit = adUnit;
        AdUnitListenerAdapterBase listener = listenerAdapter;
        listener.addListener(new BannerListenerForwarder(this));
    }
}
