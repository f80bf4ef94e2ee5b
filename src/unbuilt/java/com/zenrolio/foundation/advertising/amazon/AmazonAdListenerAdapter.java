/*
 * Turns Amazon AdListener callbacks into the banner listener events of
 * BannerAdUnitListenerAdapterBase. A successful load becomes onReceivedAd. A load failure becomes
 * onFailedToReceiveAd with a code-and-message string. An expansion counts as a click, while
 * collapse and dismiss events are swallowed.
 */
package com.zenrolio.foundation.advertising.amazon;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.zenrolio.foundation.advertising.provider.BannerAdUnitListenerAdapterBase;

public class AmazonAdListenerAdapter extends BannerAdUnitListenerAdapterBase
                                     implements AdListener {

  @Override
  public void onAdLoaded(final Ad ad, final AdProperties adProperties) {
    onReceivedAd();
  }

  @Override
  public void onAdFailedToLoad(final Ad ad, final AdError adError) {
    // The failure text comes from AmazonAdWrapper.formatFailureMessage, in the form code, " - ",
    // message.
    onFailedToReceiveAd(AmazonAdWrapper.formatFailureMessage(adError));
  }

  @Override
  public void onAdExpanded(final Ad ad) {
    // don't like the naming, but it is adClicked
    onAdClicked();
  }

  @Override
  public void onAdCollapsed(final Ad ad) {
    // not forwarded to listeners
  }

  @Override
  public void onAdDismissed(final Ad ad) {
    // not forwarded to listeners
  }
}
