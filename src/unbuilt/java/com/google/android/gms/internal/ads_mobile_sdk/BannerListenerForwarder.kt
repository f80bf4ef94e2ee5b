/*
 * Relays a mediation banner adapter's listener calls to two places: load results go to the
 * MediationLoadCallback, and clicks, opens, closes, leaving the app and app events go to the
 * ThirdPartyEventEmitterHolder. When a load completes, the adapter's banner view is read. If the
 * view is present, it is stored in the MediationAdapterWrapper and then success is reported.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationBannerAdapter
import com.google.android.gms.ads.mediation.MediationBannerListener

/**
 * Forwards calls from a [MediationBannerAdapter] to the load callback and the third-party event
 * emitter.
 */
class BannerListenerForwarder(
  private val listener: MediationLoadCallback,
  private val bannerHolder: MediationAdapterWrapper,
  private val delegate: ThirdPartyEventEmitterHolder,
) : MediationBannerListener {
  override fun onAdClicked(adapter: MediationBannerAdapter) = delegate.onAdLoaded()

  override fun onAdClosed(adapter: MediationBannerAdapter) = delegate.onAdOpened()

  /**
   * Failures that carry only an integer code go to onErrorCode, while the AdError overload at the
   * end goes to onAdError.
   */
  override fun onAdFailedToLoad(adapter: MediationBannerAdapter, errorCode: Int) =
    listener.onErrorCode(errorCode)

  override fun onAdLeftApplication(adapter: MediationBannerAdapter) = delegate.ensureEmitter()

  override fun onAdLoaded(adapter: MediationBannerAdapter) {
    val adView = adapter.bannerView
    // A load with no banner view is reported as an error instead. In that case onSuccess never
    // runs, and the wrapper's bannerView is left as it was.
    if (adView == null) {
      listener.onAdError(
        AdError(
          0,
          FAILED_ADAPTER_BANNERVIEW_MESSAGE,
          "com.google.android.gms.ads",
        )
      )
    } else {
      bannerHolder.bannerView = adView
      listener.onSuccess()
    }
  }

  override fun onAdOpened(adapter: MediationBannerAdapter) = delegate.onAdClosed()

  override fun onAppEvent(adapter: MediationBannerAdapter, name: String, data: String) =
    delegate.onAppEvent(name, data)

  override fun onAdFailedToLoad(adapter: MediationBannerAdapter, adError: AdError) =
    listener.onAdError(adError)
}

private const val FAILED_ADAPTER_BANNERVIEW_MESSAGE =
  "Adapter returned a non-null View for getBannerView() after invoking the onAdLoaded() callback."
