/*
 * Provides the shared request flow for AdMob custom events that mediate to other ad providers.
 * initializeRequest must succeed first: it resolves the helper objects from the AdMob request
 * keywords. requestAdHelper then parses the server parameter as JSON and builds an
 * IAdRequestCallbacks object whose methods subclasses fill in through the four abstract hooks. It
 * hands that object to AdRequestHelper.requestAd. The current cached request is the state that the
 * callbacks, destroy and subclasses share.
 */
package com.zenrolio.foundation.advertising.admob.mediation;

import android.app.Activity;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.admob.AdMobAdMediator;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.mediation.IAdProviderStatus;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.mediation.IMediatedAdHelper;
import com.zenrolio.foundation.android.advertising.mediation.IMediatedAdHelperFactory;
import com.zenrolio.foundation.android.advertising.mediation.requests.AdRequestCache;
import com.zenrolio.foundation.android.advertising.mediation.requests.base.CachedAdRequest;
import com.zenrolio.foundation.android.advertising.mediation.requests.base.IAdRequestCallbacks;
import com.zenrolio.foundation.android.advertising.mediation.requests.base.ICacheableAdRequest;
import com.zenrolio.foundation.android.advertising.mediation.requests.base.ICachedAdRequestListener;
import com.zenrolio.foundation.android.advertising.provider.AdRequestHelper;
import com.zenrolio.foundation.android.advertising.provider.bidding.BidCoordinator;
import com.zenrolio.foundation.general.ExceptionUtils;
import com.zenrolio.foundation.general.diagnostics.Logger;
import com.google.ads.mediation.MediationAdRequest;

import delegates.Action;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The three type parameters tie together the request a subclass builds, the cached wrapper kept
 * for it, and the listener attached to that wrapper.
 */
public abstract class BaseAdmobEvent<TCacheableAdRequest extends ICacheableAdRequest,
                                     TCachedAdRequest extends CachedAdRequest<TCachedAdRequestListener>, TCachedAdRequestListener extends ICachedAdRequestListener>
{
	protected final Logger log;
    /**
     * Set only by initializeRequest; it stays null until that call.
     */
    private IMediatedAdHelperFactory mediatedAdHelperFactory;
    /**
     * Set only by initializeRequest. Any method that uses it, such as requestAdHelper or
     * getExecutionContext, fails if initializeRequest was not called first.
     */
    private IMediatedAdHelper mediatedAdHelper;
    protected IAdProviderStatus adProviderStatus;
    protected IUserTargetingInformation userTargetingInformation;
    /**
     * The request currently attached to the AdMob listener. It is replaced on each attach and
     * cleared by destroy.
     */
    protected TCachedAdRequest currentAdRequest;
	
    public BaseAdmobEvent(Logger log)
	{
		this.log = log;
	}
    
    /**
     * Returns the format's empty request, used whenever a real request cannot or should not be
     * built.
     */
    protected abstract TCacheableAdRequest noAdAvailable();
    /**
     * Looks up an earlier request under label and key, with the hard timeout in seconds passed
     * along to the lookup.
     */
    protected abstract TCachedAdRequest findCachedAdRequest(Activity activity, String label, String requestKey, int hardTimeoutSeconds);
    /**
     * Wraps a newly built request so it can be stored and attached to a listener.
     */
    protected abstract TCachedAdRequest cacheAdRequest(Activity activity, String label, String requestKey, TCacheableAdRequest adRequest);
    /**
     * Builds the provider-specific request from the parsed server data; JSON errors are thrown to
     * the caller.
     */
    protected abstract TCacheableAdRequest createAdRequestFormat(IMediatedAdHelper mediatedAdHelper, final Activity activity, final JSONObject serverData) throws JSONException;

    /**
     * Every failure path ends in adListener.onFailedToReceiveAd(): a skipped provider, a
     * configuration error, a bad JSON parameter or an UnsupportedOperationException. This means
     * the AdMob listener is always answered on those paths.
     */
    protected void requestAdHelper(final TCachedAdRequestListener adListener,
            final Activity activity,
            final String label,
            final String serverParameter)
    {
        try
        {
            // If the helper says to skip this provider, the request fails at once and the server
            // parameter is never parsed.
            if (mediatedAdHelper.skipProvider(log))
            {
                adListener.onFailedToReceiveAd();
            }
            else
            {
                // Parsing comes before any state is touched, so malformed JSON goes straight to
                // the JSONException handler below with status and targeting left unchanged.
                final JSONObject serverData = new JSONObject(serverParameter);
                // Status and targeting are captured per request so that setCurrentStatus and
                // getUserTargetingInformation reflect the latest call.
                adProviderStatus = mediatedAdHelper.getAdProviderStatus();
                userTargetingInformation = mediatedAdHelper.getUserTargetingInformation();

                IAdRequestCallbacks request = new IAdRequestCallbacks<TCacheableAdRequest, TCachedAdRequest>()
                {
                    public String getLabel()
                    {
                        return label;
                    }

                    private String getRequestKey()
                    {
                        // The raw server parameter string is the cache key, so two parameters that
                        // differ only in spacing or key order are cached separately.
                        return serverParameter;
                    }

                    private int getHardTimeoutSeconds()
                    {
                        // Defaults to 45 seconds when the server data has no hard_timeout; a
                        // non-numeric value also yields the default.
                        return serverData.optInt("hard_timeout", 45);
                    }

                    public int getSoftTimeoutSeconds()
                    {
                        // Defaults to 5 seconds when soft_timeout is absent.
                        return serverData.optInt("soft_timeout", 5);
                    }

                    public TCacheableAdRequest createCacheableAdRequest()
                    {
                        // A single-fire ad is loaded only once per label
                        if (serverData.optBoolean("singleFire", false))
                        {
                            // The fired flag is checked and set in the same branch, so the first
                            // call for a label proceeds and later calls get the empty request.
                            if (AdRequestCache.hasFired(activity, label))
                            {
                                setCurrentStatus("No fill (single fire).");
                                return noAdAvailable();
                            }
                            else
                            {
                                log.info("Performing single fire ad load for " + label);
                                // The label is marked before the request is built, so a JSON
                                // failure below still uses up the single fire.
                                AdRequestCache.markFired(activity, label);
                            }
                        }

                        try
                        {
                            // Any JSONException from the subclass is caught here and turned into
                            // the empty request rather than escaping to the outer handler.
                            return (TCacheableAdRequest) BaseAdmobEvent.this.createAdRequestFormat(mediatedAdHelper, activity, serverData);
                        }
                        catch (JSONException e)
                        {
                            log.error(
                                    "CreateAdRequest: Failed to parse server data for admob mediation - " + label + ". (" +
                                    ((serverParameter == null) ? "NULL" : serverParameter) + ")... " + ExceptionUtils.getDetails(e), e);

                            return noAdAvailable();
                        }
                    }

                    public void attachAdRequest(TCachedAdRequest request)
                    {
                        // The previous currentAdRequest is overwritten without being destroyed
                        // here.
                        currentAdRequest = request;
                        // The listener is attached together with the status captured at request
                        // time, so the request can report progress against it.
                        currentAdRequest.attachListener(adListener, adProviderStatus);
                        mediatedAdHelper.registerAdRequest(currentAdRequest);
                    }

                    public void setCurrentStatus(String message)
                    {
                        BaseAdmobEvent.this.setCurrentStatus(message);
                    }

                    public void onNoFill()
                    {
                        adListener.onFailedToReceiveAd();
                    }
                    
                    public void handleSoftTimeout()
                    {
                        // Only a request that has not finished is torn down; a completed request
                        // is left in place when the soft timeout fires.
                        if ((currentAdRequest != null) && (!currentAdRequest.isCompleted()))
                        {
                            BaseAdmobEvent.this.destroy();
                        }                            
                    }
                    
                    @SuppressWarnings("unchecked")
                    public TCachedAdRequest findPreviousCompletedRequest()
                    {
                        // The unchecked cast assumes the helper holds only requests of this
                        // event's cached type.
                        return (TCachedAdRequest)mediatedAdHelper.findCompletedRequest();
                    }

                    public TCachedAdRequest findCachedAdRequest()
                    {
                        // The lookup passes getRequestKey() and getHardTimeoutSeconds() to the
                        // subclass's findCachedAdRequest, so the key and timeout come from the
                        // same server data.
                        return (TCachedAdRequest)BaseAdmobEvent.this.findCachedAdRequest(
                                activity, label, getRequestKey(), getHardTimeoutSeconds());
                    }

                    public TCachedAdRequest cacheAdRequest(TCacheableAdRequest adRequest)
                    {
                        return (TCachedAdRequest)BaseAdmobEvent.this.cacheAdRequest(
                                activity, label, getRequestKey(), adRequest);
                    }
                    
                    @Override
                    public void invokeDelayed(Action action, int milliseconds)
                    {
                        // Delayed actions are scheduled on the UI thread through the helper's
                        // execution context.
                        BaseAdmobEvent.this.getExecutionContext().scheduleOnUiThread(action,
                                milliseconds);
                    }

                    public void onAdapterConfigurationError()
                    {
                        log.debug("Adapter not configured properly for " + label);
                        adListener.onFailedToReceiveAd();
                    }
                };
                // From here on, AdRequestHelper decides the order in which these callbacks run.
                AdRequestHelper.requestAd(log, request);
            }
        }
        catch (JSONException e)
        {
            log.error(
                    "RequestBannerHelper: Failed to parse server data for admob mediation - " +
                    label + ". (" + ((serverParameter == null) ? "NULL" : serverParameter) +
                    ")... " + ExceptionUtils.getDetails(e), e);

            adListener.onFailedToReceiveAd();
        }
        catch (java.lang.UnsupportedOperationException e)
        {
            log.error(
                    "Failed to create ad - " + label + ".",
                    e);
            
            adListener.onFailedToReceiveAd();
        }
    }
    
    protected IMediatedAdHelperFactory getMediatedAdHelperFactory()
    {
        return mediatedAdHelperFactory;
    }

    /**
     * The keywords from the AdMob request select both the helper factory and the helper. A false
     * result means requestAdHelper must not be called, because the helper is null.
     */
    protected boolean initializeRequest(MediationAdRequest mediationAdRequest, Class<? extends AdUnitConfiguration> adUnitConfigClass, String adUnitId)
    {
        Set<String> keywords = mediationAdRequest.getKeywords();
        mediatedAdHelperFactory = AdMobAdMediator.getMediatedAdHelperFactory(keywords);
        mediatedAdHelper = AdMobAdMediator.getMediatedAdHelper(keywords, adUnitConfigClass, adUnitId);

        if (mediatedAdHelper == null)
        {
            log.warn(
                    "Did not receive expected keywords for IMediatedAdHelper" +
                    " in admob mediated ad request for '" + adUnitId + "'!");

            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Falls back to the debug log when no status object was captured, for example before the first
     * request or when the provider was skipped.
     */
    protected void setCurrentStatus(String message)
    {
        if (adProviderStatus != null)
        {
            adProviderStatus.setCurrentStatus(message);
        }
        else
        {
            log.debug(message);
        }
    }

    /**
     * Safe to call repeatedly: the reference is cleared after the first destroy, so later calls do
     * nothing.
     */
    public void destroy()
    {
        if (currentAdRequest != null)
        {
            currentAdRequest.destroy();
            currentAdRequest = null;
        }
    }
    
    public IUserTargetingInformation getUserTargetingInformation()
    {
        return userTargetingInformation;
    }
    
    /**
     * Both accessors below go through mediatedAdHelper and so need a successful initializeRequest
     * first.
     */
    protected IAdExecutionContext getExecutionContext()
    {
        return mediatedAdHelper.getExecutionContext();
    }
    
    protected BidCoordinator getBidCoordinator()
    {
        return mediatedAdHelper.getBidCoordinator();
    }
}
