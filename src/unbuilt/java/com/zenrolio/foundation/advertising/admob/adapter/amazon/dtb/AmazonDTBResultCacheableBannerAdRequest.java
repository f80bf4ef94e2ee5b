/*
 * Wraps an already received Amazon DTB bid response as a banner request. handleReceivedAd builds
 * an HTML page that calls the DTB loader script with the slot, bid id and host, loads it into a
 * MoPub HtmlBannerWebView, and hands that view to the k listener at once. start and addListener
 * together decide when the ad-unit listener hears onReceivedAd. destroy tears down the web view
 * made by handleReceivedAd, so that call must come first.
 */
package com.zenrolio.foundation.advertising.admob.adapter.amazon.dtb;

import android.app.Activity;
import android.view.View;

import com.amazon.device.ads.DTBAdResponse;
import com.zenrolio.foundation.advertising.provider.BannerAdUnitListenerAggregator;
import com.zenrolio.foundation.advertising.provider.IBannerAdUnitListener;
import com.zenrolio.foundation.android.advertising.a.a.e;
import com.zenrolio.foundation.android.advertising.a.a.k;
import com.zenrolio.foundation.android.advertising.b.b_2;
import com.mopub.mobileads.CustomEventBanner;
import com.mopub.mobileads.HtmlBannerWebView;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.network.Networking;

public class AmazonDTBResultCacheableBannerAdRequest implements e
{
    private final Activity activity;
    private IBannerAdUnitListener adUnitListener;
    private HtmlBannerWebView bannerWebView;
    private final DTBAdResponse dtbAdResponse;
    /**
     * Set by start and never cleared; together with adUnitListener it gates synchronizeListener.
     */
    private boolean started;
    private final String tag;
    
    public AmazonDTBResultCacheableBannerAdRequest(Activity activity, DTBAdResponse dtbAdResponse, String tag)
    {
        this.activity = activity;
        this.dtbAdResponse = dtbAdResponse;
        this.tag = tag;
    }
    
    public void destroy()
    {
        bannerWebView.destroy();
    }
    
    public void handleReceivedAd(final k listener)
    {
        bannerWebView = new HtmlBannerWebView(activity, null);
        // Only click and failure reach the listener; load, expand, collapse and leave-application
        // callbacks are ignored, so success is signalled only by the onReceivedAd call at the end.
        bannerWebView.init(new CustomEventBanner.CustomEventBannerListener()
        {
            public void onBannerClicked()
            {
                listener.onAdClicked();
            }
            
            public void onBannerCollapsed()
            {
            }
            
            public void onBannerExpanded()
            {
            }
            
            public void onBannerFailed(MoPubErrorCode errorCode)
            {
                listener.onAdFailure();
            }
            
            public void onBannerLoaded(View banner)
            {
            }
            
            public void onLeaveApplication()
            {
            }
        }, false, "", "", "");
        // The tag has the form "<prefix>:<slot>"; the part after the colon is passed to the DTB loader script
        StringBuilder s_dtb_ad = new StringBuilder();
        s_dtb_ad.append("<div>\n    <div id=\"__dtbAd__\" style=\"width:100%; height:auto; overflow:hidden;\">\n        <!--Placeholder for the Ad -->  \n    </div>\n\n    <script type=\"text/javascript\" src=\"mraid.js\"></script>\n    <script type=\"text/javascript\" src=\"https://c.amazon-adsystem.com/dtb-m.js\"></script>\n    <script type=\"text/javascript\">\n      amzn.dtb.loadAd(\"");
        
        // Only the second segment is used, so "a:b:c" yields "b"; a tag without a colon has no
        // second segment and the index access throws.
        String[] split = tag.split(":");
        s_dtb_ad.append(split[1]);
        
        s_dtb_ad.append("\", \"");
        
        String bidId = dtbAdResponse.getBidId();
        s_dtb_ad.append(bidId);
        
        s_dtb_ad.append("\", \"");
        s_dtb_ad.append(dtbAdResponse.getHost());
        
        s_dtb_ad.append("\");\n    </script>\n</div>");
        String html = s_dtb_ad.toString();
        StringBuilder s_mopub = new StringBuilder();
        // The base URL gives the relative mraid.js script in the page an origin to resolve
        // against, using Networking's current scheme.
        s_mopub.append(Networking.getBaseUrlScheme());
        
        s_mopub.append("://ads.mopub.com/");
        String s_mopub_string = s_mopub.toString();
        bannerWebView.loadDataWithBaseURL(s_mopub_string, html, "text/html", "utf-8", null);
        // Reported as soon as loading starts; loadDataWithBaseURL does not wait for the page to
        // finish.
        listener.onReceivedAd(bannerWebView);
    }
    
    public void start()
    {
        started = true;
        synchronizeListener();
    }
    
    /**
     * Fires on whichever of start or addListener comes second; every addListener call after start
     * fires onReceivedAd again on the combined listener.
     */
    private void synchronizeListener()
    {
        if (started && adUnitListener != null)
        {
            adUnitListener.onReceivedAd();
        }
    }
    
    public void addListener(IBannerAdUnitListener adUnitListener)
    {
        this.adUnitListener = BannerAdUnitListenerAggregator.add(this.adUnitListener, adUnitListener);
        synchronizeListener();
    }
    
    public String getSearchModifier()
    {
        return b_2.a;
    }
}
