/*
 * Sets up a DTB ad loader for one slot and size, and passes load requests through with an
 * AmazonDTBAdListenerAdapter as callback.
 */
package com.zenrolio.foundation.advertising.admob.adapter.amazon.dtb;

import android.content.Context;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdSize;
import com.zenrolio.foundation.android.advertising.b.b_2;
import com.zenrolio.foundation.j.q;

public class DTBAdLoaderWrapper
{
    private final DTBAdLoader adLoader;
    
    public DTBAdLoaderWrapper(Context context, q size, String appKey, String slotUUID)
    {
        // Called only for its effect before the loader is created; the returned instance is
        // unused.
        AdRegistration.getInstance(appKey, context);
        adLoader = DTBAdLoader.Factory.createAdLoader(context);
        // DTBAdSize takes width, height, slot, so q.a(size.b) becomes the width and q.a(size.a)
        // the height.
        adLoader.setSizes(new DTBAdSize[] { new DTBAdSize(q.a(size.b), q.a(size.a), slotUUID) });
    }
    
    public String getSearchModifier()
    {
        return b_2.a;
    }
    
    public void loadAd(AmazonDTBAdListenerAdapter adListener)
    {
        adLoader.loadAd(adListener);
    }
}
