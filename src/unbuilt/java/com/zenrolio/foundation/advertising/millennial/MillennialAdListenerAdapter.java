/*
 * Turns Millennial inline-ad callbacks into the generic events of BannerAdUnitListenerAdapterBase.
 * Success, failure, click, expand and collapse each map to one event. Leaving the application and
 * the two resize notifications are accepted but raise nothing.
 */
package com.zenrolio.foundation.advertising.millennial;

import com.zenrolio.foundation.advertising.provider.BannerAdUnitListenerAdapterBase;
import com.millennialmedia.InlineAd;

public class MillennialAdListenerAdapter extends BannerAdUnitListenerAdapterBase implements InlineAd.InlineListener {
    @Override
    public void onRequestSucceeded(InlineAd inlineAd) {
        onReceivedAd();
    }

    @Override
    public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus inlineErrorStatus) {
        // The failure reason is passed on as the status's toString text, so the SDK has to supply
        // a non-null status.
        onFailedToReceiveAd(inlineErrorStatus.toString());
    }

    @Override
    public void onClicked(InlineAd inlineAd) {
        onAdClicked();
    }

    @Override
    public void onAdLeftApplication(InlineAd inlineAd) {

    }

    @Override
    public void onCollapsed(InlineAd inlineAd) {
        onAdCollapsed();
    }

    @Override
    public void onResize(InlineAd inlineAd, int i, int i1) {

    }

    @Override
    public void onResized(InlineAd inlineAd, int i, int i1, boolean b) {

    }

    @Override
    public void onExpanded(InlineAd inlineAd) {
        onAdExpanded();
    }
}
