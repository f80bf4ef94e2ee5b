/*
 * Thin wrapper over the Facebook InterstitialAd for one placement. create initialises the SDK
 * through FacebookAdWrapper before building the wrapper; load, show, listener and destroy calls go
 * straight to the underlying ad.
 */
package com.zenrolio.foundation.advertising.facebook;

import android.app.Activity;
import android.content.Context;

import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.b.b_2;
import com.zenrolio.foundation.f.e;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialAdWrapper
{
    private final InterstitialAd interstitialAd;
    private final IUserTargetingInformation userTargetingInformation;
    
    /**
     * Unlike create, this constructor does not call FacebookAdWrapper.ensureInitialized, so direct
     * callers must have initialised the SDK already.
     */
    public FacebookInterstitialAdWrapper(Context context, String placementId, IUserTargetingInformation userTargetingInfo)
    {
        this.userTargetingInformation = userTargetingInfo;
        interstitialAd = new InterstitialAd(context, placementId);
    }
    
    public static FacebookInterstitialAdWrapper create(Activity activity, String placementId, IUserTargetingInformation userTargetingInfo)
    {
        FacebookAdWrapper.ensureInitialized();
        
        return new FacebookInterstitialAdWrapper(activity, placementId, userTargetingInfo);
    }
    
    public static String formatFailureMessage(AdError error)
    {
        // Passes a fixed prefix and error.getErrorMessage() to e.a and returns its result.
        return e.a("Failed to receive interstitial ad, error message:", error.getErrorMessage());
    }
    
    public void destroy()
    {
        interstitialAd.destroy();
    }
    
    public String getSearchModifier()
    {
        return b_2.a;
    }
    
    public void requestNewAd()
    {
        interstitialAd.loadAd();
    }
    
    /**
     * Results of requestNewAd reach the caller only through the listener set here.
     */
    public void setListener(InterstitialAdListener interstitialListener)
    {
        interstitialAd.setAdListener(interstitialListener);
    }
    
    public void show()
    {
        interstitialAd.show();
    }
}
