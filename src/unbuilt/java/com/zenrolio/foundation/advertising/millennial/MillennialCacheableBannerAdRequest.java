/*
 * Banner request over a MillennialAdWrapper and its listener adapter. start issues the ad request,
 * and addListener subscribes framework listeners to the adapter. handleReceivedAd hands the
 * wrapper view to the given handler, and destroy calls the wrapper's destroy. The factories build
 * either a plain Millennial wrapper or a Nexage one, and both get the same listener setup and tag.
 */
package com.zenrolio.foundation.advertising.millennial;

import android.content.Context;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.configuration.NexageBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.nexage.NexageAdWrapper;
import com.zenrolio.foundation.advertising.provider.IBannerAdUnitListener;
import com.zenrolio.foundation.android.a_2;
import com.zenrolio.foundation.android.advertising.c.a.f;
import com.zenrolio.foundation.android.advertising.c.a.j;
import com.zenrolio.foundation.j.r;

public class MillennialCacheableBannerAdRequest implements f {
    private final MillennialAdWrapper millennialAdWrapper;
    private final MillennialAdListenerAdapter millennialListenerAdapter;

    public MillennialCacheableBannerAdRequest(MillennialAdWrapper millennialAdWrapper, MillennialAdListenerAdapter millennialListenerAdapter) {
        this.millennialAdWrapper = millennialAdWrapper;
        this.millennialListenerAdapter = millennialListenerAdapter;
    }

    @Override
    public void destroy() {
        millennialAdWrapper.destroy();
    }

    @Override
    public void handleReceivedAd(j handler) {
        handler.onReceivedAd(millennialAdWrapper);
    }

    @Override
    public void start() {
        millennialAdWrapper.getAd();
    }

    @Override
    public void addListener(final IBannerAdUnitListener adUnitListener) {
        millennialListenerAdapter.addListener(adUnitListener);
    }

    /**
     * A null DCN sends create down the Millennial branch, with siteId used as the ad unit ID.
     */
    public static f createForMillennial(Context context, IAdExecutionContext executionContext, r currentAdSize, String siteId) {
        return create(context, executionContext, currentAdSize, siteId, null);
    }

    public static f createForNexage(Context context, IAdExecutionContext executionContext, r currentAdSize, String position, String dcn) {
        // position must be non-null. An auto position is resolved from currentAdSize.a: at 90 or
        // more it becomes leader, and at 50 it becomes banner.
        if (position.equals("auto")) {
            if (currentAdSize.a >= 90) {
                position = "leader";
            } else {
                position = "banner";
            }
        }

        // From here on the size comes from the position, not from currentAdSize.
        r adSizeToUse = NexageBannerAdUnitConfiguration.getSizeFromPosition(position);
        // A missing DCN falls back to the global one. If that is also null, create builds a
        // Millennial wrapper instead of a Nexage one.
        if (dcn == null) {
            dcn = NexageBannerAdUnitConfiguration.getGlobalDcn();
        }

        return create(context, executionContext, adSizeToUse, position, dcn);
    }

    private static f create(Context context, IAdExecutionContext executionContext, r adSizeToUse, String positionOrSiteId, String nexageDcn) {
        MMSDKHelper.initializeIfNeed(a_2.a());

        MillennialAdWrapper millennialAdWrapper;

        if (nexageDcn == null) {
            millennialAdWrapper = MillennialAdWrapper.createMillennial(context, executionContext, positionOrSiteId, adSizeToUse);
        } else {
            millennialAdWrapper = NexageAdWrapper.createNexage(context, executionContext, positionOrSiteId, nexageDcn);
        }
        MillennialAdListenerAdapter millennialListenerAdapter = new MillennialAdListenerAdapter();
        millennialAdWrapper.setListener(millennialListenerAdapter);

        millennialAdWrapper.setTag("MillennialNexage Ads");
        return new MillennialCacheableBannerAdRequest(millennialAdWrapper, millennialListenerAdapter);
    }
}
