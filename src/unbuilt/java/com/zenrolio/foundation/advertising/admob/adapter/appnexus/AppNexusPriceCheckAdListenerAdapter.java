/*
 * Turns AppNexus PriceCheck bid results into calls on the banner listener base class and the bid
 * coordinator. A successful bid has its bidder code copied onto the response and its keyword pairs
 * flattened into a string. That string goes to the coordinator together with the bid's size, a
 * lifespan and a callback that builds a MoPub cacheable banner request when the bid is activated.
 * Each outcome then ends in onFailedToReceiveAd, because this adapter hands bids on and never
 * shows an ad itself.
 */
package com.zenrolio.foundation.advertising.admob.adapter.appnexus;

import android.app.Activity;
import android.util.Pair;

import com.appnexus.pricecheck.core.AdSize;
import com.appnexus.pricecheck.core.BidManager;
import com.appnexus.pricecheck.core.BidRequest;
import com.appnexus.pricecheck.core.BidResponse;
import com.appnexus.pricecheck.core.BidResponseHack;
import com.appnexus.pricecheck.core.ErrorCode;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.mopub.MoPubCacheableBannerAdRequest;
import com.zenrolio.foundation.advertising.provider.BannerAdUnitListenerAdapterBase;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.d.a.c_2;
import com.zenrolio.foundation.android.advertising.d.a.e;
import com.zenrolio.foundation.android.advertising.d.b_2;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.zenrolio.foundation.j.r;

import java.util.ArrayList;

class AppNexusPriceCheckAdListenerAdapter extends BannerAdUnitListenerAdapterBase implements BidManager.BidResponseListener {
    private static final f log = h.a(AppNexusPriceCheckAdListenerAdapter.class.getSimpleName());

    private final c_2 bidCoordinator;
    private final IUserTargetingInformation userTargetingInformation;
    /**
     * Not used here except to be passed into MoPubCacheableBannerAdRequest.create when a bid is
     * activated; AppNexusPriceCheckAdUnit passes null.
     */
    private final com.zenrolio.foundation.android.advertising.c.c_2 mediatedAdHelperFactory;
    /**
     * Passed unchanged to the coordinator with each bid; AppNexusPriceCheckAdUnit passes 0.0.
     */
    private final double bidLifespanSeconds;

    public AppNexusPriceCheckAdListenerAdapter(c_2 bidCoordinator, IUserTargetingInformation userTargetingInformation, com.zenrolio.foundation.android.advertising.c.c_2 mediatedAdHelperFactory, double bidLifespanSeconds) {
        this.bidCoordinator = bidCoordinator;
        this.userTargetingInformation = userTargetingInformation;
        this.mediatedAdHelperFactory = mediatedAdHelperFactory;
        this.bidLifespanSeconds = bidLifespanSeconds;
    }

    @Override
    public void onBidSuccess(BidRequest bidRequest, BidResponse bidResponse) {
        String bidderName = bidRequest.getDemandSource().getBidderCode();

        bidResponse.getCpm();

        // Copies the demand source's bidder code onto the response before its keywords are read.
        BidResponseHack.setBidderCode(bidResponse, bidderName);
        ArrayList<Pair<String, String>> bidData = BidResponseHack.getKeywords(bidResponse);
        String testString = formatKeywords(bidData);

        // An empty string means no keywords came back (null list or no pairs), so the success is
        // reported as a failure.
        if (testString.isEmpty()) {
            log.c("HBT: Did not get expected bid data in successful ad response call!");
            onFailedToReceiveAd("HBT: Did not get expected bid data in successful ad response call!");
        } else {
            // Only the first requested size is used, both for the size sent to the coordinator and
            // for choosing the banner size later.
            final AdSize bidAdSizeDp = bidRequest.getSizes().get(0);

            bidCoordinator.a("appnexus", r.a(bidAdSizeDp.getWidth()), r.a(bidAdSizeDp.getHeight()), testString, new e() {
                @Override
                public com.zenrolio.foundation.android.advertising.c.a.f activate(Activity activity, String bidData) {
                    // Compares the bid's height with the a field of ADSIZE_728x90; a match picks
                    // the 728x90 banner, every other height falls back to 320x50.
                    r adSize = bidAdSizeDp.getHeight() == AdUnitConfiguration.ADSIZE_728x90.a ? AdUnitConfiguration.ADSIZE_728x90 : AdUnitConfiguration.ADSIZE_320x50;

                    return MoPubCacheableBannerAdRequest.create(activity, bidCoordinator, bidCoordinator.a(), userTargetingInformation, adSize, mediatedAdHelperFactory);
                }
            }, bidLifespanSeconds);

            // After handing the bid off, the adapter still reports no ad, so listeners never wait
            // on this unit for a view.
            onFailedToReceiveAd("HBT: No ad expected (bid request).");
        }
    }

    @Override
    public void onBidFailure(BidRequest request, ErrorCode code) {
        // The error code is lowercased into the message, so a code named TIMEOUT would read
        // "...because of timeout".
        onFailedToReceiveAd("HBT: BidRequest failed because of " + code.toString().toLowerCase());
    }

    /**
     * Each pair becomes "first:second" and is folded into the running result with b_2.a; a null
     * list returns the empty string.
     */
    private static String formatKeywords(ArrayList<Pair<String, String>> mrcsiStructure) {
        String result = "";

        if (mrcsiStructure == null) {
            return result;
        }

        for (Pair<String, String> pair : mrcsiStructure) {
            String aggregationValue = pair.first + ":" + pair.second;
            result = b_2.a(result, aggregationValue);
        }

        return result;
    }
}
