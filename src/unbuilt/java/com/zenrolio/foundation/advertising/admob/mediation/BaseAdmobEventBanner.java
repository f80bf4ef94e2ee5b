/*
 * Specializes the shared AdMob event flow for banners. Requests are cached and looked up through
 * AdRequestCache. A banner size is picked from the subclass's candidate sizes against the space
 * the helper reports, falling back to getDefaultSize(). Subclasses supply the candidates and build
 * the actual request; when no size fits, the shared empty banner request is returned.
 */
package com.zenrolio.foundation.advertising.admob.mediation;

import android.app.Activity;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.mediation.IMediatedAdHelper;
import com.zenrolio.foundation.android.advertising.mediation.requests.AdRequestCache;
import com.zenrolio.foundation.android.advertising.mediation.requests.CachedBannerAdRequest;
import com.zenrolio.foundation.android.advertising.mediation.requests.CachedBannerAdRequestListener;
import com.zenrolio.foundation.android.advertising.mediation.requests.ICacheableBannerAdRequest;
import com.zenrolio.foundation.android.advertising.mediation.requests.NullBannerAdRequest;
import com.zenrolio.foundation.general.diagnostics.Logger;
import com.zenrolio.foundation.layout.Size;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAdmobEventBanner extends BaseAdmobEvent<ICacheableBannerAdRequest, CachedBannerAdRequest, CachedBannerAdRequestListener>
{
	protected BaseAdmobEventBanner(Logger log)
	{
		super(log);
	}

    /**
     * Aliases of the shared configuration sizes, so subclasses can list candidates without
     * importing AdUnitConfiguration.
     */
    protected static final Size ADSIZE_320x50 = AdUnitConfiguration.ADSIZE_320x50;
    protected static final Size ADSIZE_468x60 = AdUnitConfiguration.ADSIZE_468x60;
    protected static final Size ADSIZE_600x90 = AdUnitConfiguration.ADSIZE_600x90;
    protected static final Size ADSIZE_728x90 = AdUnitConfiguration.ADSIZE_728x90;
    
    @Override
    protected CachedBannerAdRequest cacheAdRequest(
    		Activity activity,
    		String label,
    		String requestKey,
    		ICacheableBannerAdRequest bannerAdRequest)
    {
    	// Banner requests go through the shared AdRequestCache, keyed by label and request key, so
    	// a later event with the same parameter can find them.
    	return AdRequestCache.cacheBannerRequest(activity, label, requestKey, bannerAdRequest);
    }

	@Override
    protected CachedBannerAdRequest findCachedAdRequest(Activity activity, String label,
    		String requestKey, int hardTimeoutSeconds)
    {
    	// The hard timeout is passed on to the cache lookup together with the label and key.
    	return AdRequestCache.findBannerRequest(activity, label, requestKey, hardTimeoutSeconds);
    }

    protected Size selectBestSize(Size paddingSpace, Size[] sizes)
    {
    	return AdUnitConfiguration.selectBestSize(paddingSpace, sizes);
    }

    /**
     * Returns null, so without an override a banner with no fitting candidate becomes no fill.
     */
    protected Size getDefaultSize()
    {
        return null;
    }

    @Override
    protected ICacheableBannerAdRequest noAdAvailable()
    {
        return NullBannerAdRequest.INSTANCE;
    }

    @Override
    protected ICacheableBannerAdRequest createAdRequestFormat(IMediatedAdHelper mediatedAdHelper, Activity activity,
            JSONObject serverData) throws JSONException
    {
        // The available space in dp is read once for the choice here and read again when the
        // request is built.
        Size[] candidateSizes = getCandidateSizes(serverData);
        Size bestSize = selectBestSize(mediatedAdHelper.getAvailableSpaceDp(), candidateSizes);

        // Fall back to default size if no candidate was chosen
        if (bestSize == null)
        {
            bestSize = getDefaultSize();
        }

        // Reached when no candidate fit and the subclass has no default; the status records why
        // nothing was requested.
        if (bestSize == null)
        {
            setCurrentStatus("No ads of appropriate size available.");
            return noAdAvailable();
        }
        else
        {
            // The container space is passed along so the subclass can lay out the chosen size
            // within it.
            return createBannerAdRequest(activity, bestSize, serverData, mediatedAdHelper.getAvailableSpaceDp());
        }
    }

    protected abstract Size[] getCandidateSizes(JSONObject serverData);
    
    protected abstract ICacheableBannerAdRequest createBannerAdRequest(Activity activity,
            Size size, JSONObject serverData, Size containerSpace) throws JSONException;

}
