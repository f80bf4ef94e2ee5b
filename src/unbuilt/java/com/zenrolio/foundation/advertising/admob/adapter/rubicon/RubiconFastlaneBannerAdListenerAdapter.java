/*
 * Turns an RFM fast-lane bid into a deferred banner. On a received bid it registers the first
 * keyword pair, the request's size and a factory for RubiconCacheableBannerAdRequest with the b_2
 * coordinator, then still ends this request as a failure. SDK failures are passed on as
 * onAdFailure with an "HBT: " prefix.
 */
package com.zenrolio.foundation.advertising.admob.adapter.rubicon;

import android.app.Activity;
import android.util.Pair;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.mopub.MoPubBannerBidConfigurationHelper;
import com.zenrolio.foundation.advertising.provider.BannerAdUnitListenerAdapterBase;
import com.zenrolio.foundation.advertising.rubicon.RubiconCacheableBannerAdRequest;
import com.zenrolio.foundation.android.advertising.a.a.e;
import com.zenrolio.foundation.android.advertising.b.a.b_2;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.zenrolio.foundation.j.q;
import com.syrodex.sdk.RFMAdRequest;
import com.syrodex.sdk.RFMFastLane;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

class RubiconFastlaneBannerAdListenerAdapter extends BannerAdUnitListenerAdapterBase implements RFMFastLane.RFMFastLaneAdListener
{
    private static final f log;
    private final IAdExecutionContext adExecutionContext;
    private final b_2 bidCoordinator;
    /**
     * Passed unchanged to the coordinator with each registered bid.
     */
    private final double bidLifespanSeconds;
    private final RFMAdRequest rfmAdRequest;
    
    static
    {
        log = h.a("RubiconFastlaneBannerAdListenerAdapter");
    }
    
    public RubiconFastlaneBannerAdListenerAdapter(IAdExecutionContext adExecutionContext, b_2 bidCoordinator, RFMAdRequest request, double bidLifespanSeconds)
    {
        rfmAdRequest = request;
        this.bidLifespanSeconds = bidLifespanSeconds;
        this.adExecutionContext = adExecutionContext;
        this.bidCoordinator = bidCoordinator;
    }
    
    public void onAdReceived(Map<String, String> keywords)
    {
        // A null or empty keyword map counts as a failed response.
        if ((keywords != null) && (0 < keywords.size()))
        {
            // Only the first entry the map's iterator yields is used; any further keyword entries
            // are dropped.
            Map.Entry<String, String> entries = (Map.Entry<String, String>)keywords.entrySet().iterator().next();
            final Collection<Pair<String, String>> bidKeywordPairs = Collections.<Pair<String, String>>singleton(Pair.create(entries.getKey(), entries.getValue()));
            bidCoordinator.a("rubicon", q.a(rfmAdRequest.getRFMAdWidth()), q.a(rfmAdRequest.getRFMAdHeight()), new MoPubBannerBidConfigurationHelper(log)
            {
                protected Collection<Pair<String, String>> getKeywords()
                {
                    return bidKeywordPairs;
                }
            }, new com.zenrolio.foundation.android.advertising.b.a.f<e>()
            {
                // Each activation builds a new request from the given activity and the stored
                // context, coordinator and RFM request; adUnitId is not used.
                public e activate(Activity activity, String adUnitId)
                {
                    return RubiconCacheableBannerAdRequest.create(activity, adExecutionContext, bidCoordinator, rfmAdRequest, true);
                }
            }, bidLifespanSeconds);
            // A bid still ends this request with onAdFailure: nothing is shown here, and only the
            // registered factory can later produce a creative.
            onAdFailure("HBT: No ad expected (bid received).");
        }
        else
        {
            onAdFailure("HBT: Did not get expected bid data in successful ad response call!");
        }
    }
    
    public void onAdFailed(String what)
    {
        onAdFailure("HBT: "+what);
    }
}
