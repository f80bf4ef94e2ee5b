/*
 * Base for banner ad units that wrap a native view. At construction it builds an AdUnitListener
 * for itself. Each requestAd clears that listener's completed flag and resets the heartbeat before
 * handing off to the subclass's internalRequestAd. showAd and hideAd toggle view visibility, and
 * showAd configures the view tree for ads first. A static map from view class to configuration
 * class, filled by registerAdViewMapping, lets findMediatedAdType find the provider whose view
 * appears in the tree. destroy detaches listeners, lets the subclass tear down and then removes
 * the view from its parent.
 */
package ads.support;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.provider.IAdUnit;
import com.zenrolio.foundation.advertising.provider.IBannerAdUnitListener;
import com.zenrolio.foundation.advertising.provider.internal.AdUnitListenerAdapterBase;

import clock.MonotonicClock;
import logging.Logger;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseAdUnit implements IAdUnit
{
    /**
     * Keys are exact view classes, so a subclass of a registered view class does not match. The
     * map is created lazily and shared by all units without locking.
     */
    private static Map<Class<? extends View>, Class<? extends AdUnitConfiguration>> adViewMap;
    private final AdUnitListener adUnitListenerForwarder;
    private final Logger log;
    private final View nativeAdView;
    private long lastHeartbeatTimeMillis;

    public BaseAdUnit(View nativeAdView, AdUnitListenerAdapterBase listenerAdapter, Logger log)
    {
        this.log = log;
        this.nativeAdView = nativeAdView;
        AdUnitListenerAdapterBase listener = listenerAdapter;
        this.adUnitListenerForwarder = new AdUnitListener(this, listener);
    }

    public static Logger getLog(BaseAdUnit adUnit)
    {
        return adUnit.log;
    }

    /**
     * Searches depth-first in child order, checking each child's own class before descending into
     * it, and returns the first match. For example, with children [group A containing mapped B,
     * mapped C], B's configuration is returned because A's subtree is searched before C.
     */
    public static Class findMediatedAdTypeInGroup(ViewGroup viewGroup, Map map)
    {
        for (int i = 0; i < viewGroup.getChildCount(); ++i)
        {
            View child = viewGroup.getChildAt(i);
            Class configClass = (Class) map.get(child.getClass());
            if (configClass == null && child instanceof ViewGroup)
            {
                configClass = findMediatedAdTypeInGroup((ViewGroup) child, map);
            }
            if (configClass != null)
            {
                return configClass;
            }
        }
        return null;
    }

    public static void registerAdViewMapping(Class<? extends AdUnitConfiguration> configClass, Class<? extends View> viewClass)
    {
        if (adViewMap == null)
        {
            adViewMap = new HashMap();
        }
        adViewMap.put(viewClass, configClass);
    }

    @Override
    public void abortAdRequest()
    {
    }

    @Override
    public void addListener(IBannerAdUnitListener listener)
    {
        this.adUnitListenerForwarder.addListener(listener);
    }

    @Override
    public final void destroy()
    {
        this.adUnitListenerForwarder.removeListener();

        this.destroyAdView();
        // A null view skips the detach step.
        View adView = this.nativeAdView;
        if (adView != null)
        {
            ViewParent parent = adView.getParent();
            if (parent instanceof ViewGroup)
            {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(this.nativeAdView);
            }
        }
    }

    public abstract void destroyAdView();

    /**
     * Checks only the descendants, not the root view itself. The View overload below also checks
     * the given view's own class.
     */
    public Class<? extends AdUnitConfiguration> findMediatedAdType()
    {
        if (!(this.nativeAdView instanceof ViewGroup))
        {
            return null;
        } else
        {
            ViewGroup viewGroup = (ViewGroup) this.nativeAdView;
            if (adViewMap == null)
            {
                adViewMap = new HashMap();
            }
            return findMediatedAdTypeInGroup(viewGroup, adViewMap);
        }
    }

    @Override
    public int getDisplayTimeSeconds()
    {
        Class mediatedAdType = this.getMediatedAdType();
        if (mediatedAdType != null)
        {
            // With the base getMediatedAdType returning null, this branch is reached only when a
            // subclass overrides it. Otherwise the unit's own configuration class decides the
            // display time.
            int time = AdUnitConfiguration.getProviderRequiredDisplayTimeSeconds(mediatedAdType);
            return time;
        } else
        {
            Class configClassType = this.getConfigurationClassType();
            int time = AdUnitConfiguration.getProviderRequiredDisplayTimeSeconds(configClassType);
            return time;
        }
    }

    @Override
    public Class<? extends AdUnitConfiguration> getMediatedAdType()
    {
        return null;
    }

    public abstract Class getConfigurationClassType();

    @Override
    public int getTimeSinceLastHeartbeatMilliseconds()
    {
        // The long difference is cast to int, which overflows past about 24.8 days. Before any
        // heartbeat the stored time is 0, so the result is the raw clock value.
        return (int) (MonotonicClock.nowMillis() - this.lastHeartbeatTimeMillis);
    }

    @Override
    public Object getView()
    {
        return this.nativeAdView;
    }

    @Override
    public void hideAd(boolean requestNewAd)
    {
        // 4 is View.INVISIBLE, which keeps the view's layout space. requestNewAd has no effect
        // here.
        this.nativeAdView.setVisibility(4);
    }

    @Override
    public boolean isVisible()
    {
        // 0 is View.VISIBLE, so both INVISIBLE and GONE report false.
        return this.nativeAdView.getVisibility() == 0;
    }

    public abstract void internalRequestAd();

    @Override
    public void pause()
    {
        this.log.debug(this.getClass().getSimpleName(), "pause %s");
    }

    @Override
    public final void requestAd()
    {
        // Clearing completed lets the next success or failure through the forwarder. The heartbeat
        // is reset before the subclass starts the request.
        this.adUnitListenerForwarder.completed = false;
        this.updateHeartbeat();
        this.internalRequestAd();
    }

    @Override
    public void resume()
    {
        this.log.debug(this.getClass().getSimpleName(), "resume %s");
    }

    @Override
    public void showAd()
    {
        // configureForAds runs on every show, so views added to the tree since the last show are
        // covered as well.
        AdViewHelper.configureForAds(this.nativeAdView);
        this.nativeAdView.setVisibility(0);
    }

    @Override
    public boolean showDuringStartup()
    {
        return false;
    }

    @Override
    public void simulateAdFailure(String providerName)
    {
        this.adUnitListenerForwarder.simulateAdFailure(providerName);
    }

    public void updateHeartbeat()
    {
        this.lastHeartbeatTimeMillis = MonotonicClock.nowMillis();
    }

    /**
     * Unlike the no-argument version, this checks the given view's own class before its
     * descendants, and returns null for a null view.
     */
    public Class<? extends AdUnitConfiguration> findMediatedAdType(View view)
    {
        if (view == null) return null;
        if (adViewMap == null)
        {
            adViewMap = new HashMap();
        }
        Map map = adViewMap;
        Class configClass = (Class) map.get(view.getClass());
        if (configClass == null && view instanceof ViewGroup)
        {
            configClass = findMediatedAdTypeInGroup((ViewGroup) view, map);
        }
        return configClass;
    }
}
