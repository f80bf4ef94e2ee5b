/*
 * Connects the AdMarvel banner view's callbacks to the BannerAdUnitListenerAdapterBase events. The
 * constructor installs a private inner listener on the wrapper, and each SDK callback then calls
 * the matching base-class method, so receipt, failure, click, expand and close reach whatever
 * listeners the base holds.
 */
package com.zenrolio.foundation.advertising.admarvel;

import com.admarvel.android.ads.AdMarvelUtils;
import com.admarvel.android.ads.AdMarvelView;
import com.zenrolio.foundation.advertising.provider.BannerAdUnitListenerAdapterBase;

public class AdMarvelAdListenerAdapter extends BannerAdUnitListenerAdapterBase {

	public AdMarvelAdListenerAdapter(final AdMarvelAdWrapper adView) {
		adView.setListener(this.new InnerAdapter());
	}

	private class InnerAdapter implements AdMarvelView.AdMarvelViewListener {

		@Override
		public void onReceiveAd(final AdMarvelView adView) {
			onReceivedAd();
		}

		@Override
		public void onFailedToReceiveAd(final AdMarvelView adView, final int errorCode, final AdMarvelUtils.ErrorReason reason) {
			// The outer instance is named here because the inner class declares its own
			// onFailedToReceiveAd with different parameters. Java would otherwise find only the
			// inner method and reject the call.
			AdMarvelAdListenerAdapter.this.onFailedToReceiveAd(AdMarvelAdWrapper.formatFailureMessage(reason));			
		}

		@Override
		public void onClickAd(final AdMarvelView adMarvelView, final String url) {
			onAdClicked();
		}

		/**
		 * The start of a request has no counterpart among the base events, so nothing is
		 * forwarded.
		 */
		@Override
		public void onRequestAd(final AdMarvelView adMarvelView) {			
		}

		@Override
		public void onExpand(final AdMarvelView adMarvelView) {
			onAdExpanded();
		}

		@Override
		public void onClose(final AdMarvelView adMarvelView) {
			onAdCollapsed();
		}
	}
}
