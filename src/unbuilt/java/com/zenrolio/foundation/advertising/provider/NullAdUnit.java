/*
 * Ad unit that shows nothing. Requesting an ad reports success at once through the inherited
 * listener adapter, and every other operation is empty or returns a neutral value.
 */
package com.zenrolio.foundation.advertising.provider;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.j.k;

public class NullAdUnit extends BannerAdUnitListenerAdapterBase implements IAdUnit
{

    @Override
    public void requestAd()
    {
        // Reports a received ad synchronously, so listeners fire inside requestAd itself.
        super.onReceivedAd();
    }

    @Override
    public void abortAdRequest()
    {

    }

    @Override
    public void hideAd(boolean animated)
    {

    }

    @Override
    public void showAd()
    {

    }

    @Override
    public void destroy()
    {

    }

    @Override
    public void pause()
    {

    }

    @Override
    public void resume()
    {

    }

    @Override
    public int getDisplayTimeSeconds()
    {
        return 0;
    }

    @Override
    public int getTimeSinceLastHeartbeatMilliseconds()
    {
        // Returns -1 instead of a time, since this unit never records a heartbeat.
        return -1;
    }

    @Override
    public k getView()
    {
        // There is no view, so callers must handle null.
        return null;
    }

    @Override
    public boolean isVisible()
    {
        return false;
    }

    @Override
    public Class<? extends AdUnitConfiguration> getMediatedAdType()
    {
        // Null, because no configuration type backs this unit.
        return null;
    }

    @Override
    public boolean showDuringStartup()
    {
        return false;
    }
}
