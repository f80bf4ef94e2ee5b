/*
 * Relays banner events from an adapter to an AdUnitListener. Click, collapse, expand,
 * leave-application and provider-status events pass straight through. Received-ad and failure
 * events pass only while the listener's completed flag is false, and then set the flag, so each
 * request delivers one outcome. Any later outcome is logged as an error naming the mediated
 * provider, or "Unknown" when none is found.
 */
package ads.support;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.provider.IBannerAdUnitListener;

import logging.Logger;

public final class BannerListenerForwarder implements IBannerAdUnitListener
{
    public final AdUnitListener target;

    public BannerListenerForwarder(AdUnitListener target)
    {
        this.target = target;
    }

    @Override
    public final void onAdClicked()
    {
        this.target.onAdClicked();
    }

    @Override
    public final void onAdCollapsed()
    {
        this.target.onAdCollapsed();
    }

    @Override
    public final void onAdExpanded(String providerName)
    {
        this.target.onAdExpanded(providerName);
    }

    @Override
    public final void onAdFailure(String providerName)
    {
        AdUnitListener listener = this.target;
        // The first outcome wins. After a failure is forwarded, a later onReceivedAd is dropped
        // too, and the reverse, until requestAd clears the flag.
        if (!listener.completed)
        {
            listener.onAdFailure(providerName);
            // The flag is set after forwarding, so if the listener call throws, the flag stays
            // false.
            listener.completed = true;
            return;
        }

        BaseAdUnit adUnit = listener.adUnit;
        Logger log = BaseAdUnit.getLog(adUnit);
        StringBuilder sb = new StringBuilder("Ignoring onAdFailure for '");
        // The base getMediatedAdType returns null unless a subclass overrides it, which leads to
        // "Unknown".
        Class mediatedAdType = adUnit.getMediatedAdType();
        log.error(sb.append(mediatedAdType != null ? AdUnitConfiguration.getProviderName(mediatedAdType) : "Unknown").append("' because it is already completed.").toString());
    }

    @Override
    public final void onLeaveApplication()
    {
        this.target.onLeaveApplication();
    }

    @Override
    public final void onReceivedAd()
    {
        AdUnitListener listener = this.target;
        if (!listener.completed)
        {
            listener.onReceivedAd();
            listener.completed = true;
            return;
        }

        BaseAdUnit adUnit = listener.adUnit;
        Logger log = BaseAdUnit.getLog(adUnit);
        StringBuilder sb = new StringBuilder("Ignoring onReceivedAd for '");
        Class mediatedAdType = adUnit.getMediatedAdType();
        log.error(sb.append(mediatedAdType != null ? AdUnitConfiguration.getProviderName(mediatedAdType) : "Unknown").append("' because it is already completed.").toString());
    }

    @Override
    public final void onUpdateMediatedProviderStatus(Class providerClass, String providerName, AdStatus status)
    {
        this.target.onUpdateMediatedProviderStatus(providerClass, providerName, status);
    }
}
