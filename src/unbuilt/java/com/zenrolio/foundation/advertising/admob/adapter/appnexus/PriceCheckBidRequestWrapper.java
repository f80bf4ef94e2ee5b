/*
 * Holds a context and an AppNexus AdUnit and turns them into one banner BidRequest per call.
 * createAdUnit builds units with a single AppNexus demand source and one size. requestBid relies
 * on that: it takes the first demand source and sends the request through a new
 * AppNexusDemandSourceAdapter to the given listener.
 */
package com.zenrolio.foundation.advertising.admob.adapter.appnexus;

import android.content.Context;

import com.appnexus.pricecheck.core.AdType;
import com.appnexus.pricecheck.core.AdUnit;
import com.appnexus.pricecheck.core.BannerAdUnit;
import com.appnexus.pricecheck.core.BidRequest;
import com.appnexus.pricecheck.core.DemandSource;
import com.appnexus.pricecheck.demand.appnexus.AppNexusDemandSource;
import com.appnexus.pricecheck.demand.appnexus.AppNexusDemandSourceAdapter;
import com.zenrolio.foundation.j.r;

import java.util.ArrayList;

public class PriceCheckBidRequestWrapper {
    private final Context context;
    private final AdUnit adUnit;

    public PriceCheckBidRequestWrapper(Context context, AdUnit adUnit) {
        this.context = context;
        this.adUnit = adUnit;
    }

    public void requestBid(AppNexusPriceCheckAdListenerAdapter listener) {
        // Takes the first element of the demand source collection; a unit with no demand sources
        // makes this array index throw.
        DemandSource demandSource = (DemandSource) adUnit.getDemandSources().toArray()[0];

        BidRequest bidRequest = new BidRequest(
                adUnit.getCode(),
                adUnit.getAuctionId(),
                adUnit.getSizes(),
                demandSource,
                AdType.BANNER
        );

        // The request list always holds exactly one entry, and a new demand source adapter is
        // created for each call.
        ArrayList<BidRequest> bids = new ArrayList<BidRequest>();
        bids.add(bidRequest);

        (new AppNexusDemandSourceAdapter()).requestBid(context, listener, bids);
    }

    public static AdUnit createAdUnit(String adUnitId, int placementId, r adSize) {
        AppNexusDemandSource appNexusBanner = new AppNexusDemandSource(placementId);
        BannerAdUnit adUnit = new BannerAdUnit(adUnitId);
        adUnit.addDemandSource(appNexusBanner);
        // The width and height for addSize come from adSize.b and adSize.a, each converted with
        // r.a.
        adUnit.addSize(r.a(adSize.b), r.a(adSize.a));

        return adUnit;
    }
}
