package com.syrodex.sdk;

import android.app.Activity;
import android.content.Context;

import com.syrodex.util.RFMCacheManager;
import com.syrodex.util.RFMLog;

import java.util.Map;

/**
 * The RFMFastLane class is for pre-fetching ads from RFM servers. 
 * A RFMFastLane object should be created to pre-fetch ad's from RFM
 * servers. 
 * 
 */
public class RFMFastLane{
    
    /**
     * The RFMFastLaneAdListener is used by  pre-fetch requests to notify 
     * each ad individually once RFM AdResponse has been received from server
     * 
     */
    public interface RFMFastLaneAdListener {
        /**
         * Indicates that a pre-fetch ad was successfully fetched
         * The Map notifies what the ad is targeted for and what's the 
         * data received.
         * 
         * @param adData the received ad data
         */
        public void onAdReceived(Map<String,String> adData);

        /**
         * Indicates that fetching an ad failed
         * 
         * @param strMessage the failure message
         */
        public void onAdFailed(String strMessage);
    }

    private Context context;

    private final String logTag = "RFMFastLane";

    /**
     * Constructs a RFMFastLane object with specified context
     */
    public RFMFastLane(Context context) {
        // With a null context, context stays null and is passed as is to every preFetchAd call.
        if (context == null) {
            RFMLog.e(logTag, "error", "context parameter is null");
        } else {
            this.context = context;
            RFMCacheManager rfmCache = RFMCacheManager.instance(this.context);
            // The context must be an Activity or this cast throws. Each new RFMFastLane clears
            // everything held in the cache manager, including anything pre-fetched by an earlier
            // instance.
            rfmCache.clearAllString((Activity) context);
            if (RFMLog.canLogVerbose()) RFMLog.v(logTag, "fastlane", "cleared all cache for FastLane");

        }
    }

    /**
     * Fetch a pre-fetch ad from RFM servers with specified RFMAdRequest. 
     */
    public void preFetchAd(RFMAdRequest adRequest, RFMFastLaneAdListener fastLaneAdListener) {
        // Each call starts its own request; results arrive separately through the listener.
        AdManager.getInstance().preFetchAd(context, adRequest, fastLaneAdListener);
    }

}
