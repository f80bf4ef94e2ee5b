/*
 * Relays a mediation native adapter's listener calls: load results go to the
 * MediationLoadCallback, and clicks, opens, closes, impressions, leaving the app and video end go
 * to the ThirdPartyEventEmitterHolder. The forwarder keeps no wrapper, so nothing from a load is
 * held here.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationNativeAdapter
import com.google.android.gms.ads.mediation.MediationNativeListener
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper

/**
 * Forwards calls from a [MediationNativeAdapter] to the load callback and the third-party event
 * emitter.
 */
class NativeListenerForwarder(
  private val listener: MediationLoadCallback,
  private val delegate: ThirdPartyEventEmitterHolder,
) : MediationNativeListener {
  override fun onAdClicked(adapter: MediationNativeAdapter) = delegate.onAdLoaded()

  override fun onAdClosed(adapter: MediationNativeAdapter) = delegate.onAdOpened()

  /**
   * Failures that carry only an integer code go to onErrorCode, while the AdError overload at the
   * end goes to onAdError.
   */
  override fun onAdFailedToLoad(adapter: MediationNativeAdapter, errorCode: Int) =
    listener.onErrorCode(errorCode)

  override fun onAdImpression(adapter: MediationNativeAdapter) = delegate.onAdImpression()

  override fun onAdLeftApplication(adapter: MediationNativeAdapter) = delegate.ensureEmitter()

  /**
   * The UnifiedNativeAdMapper is neither stored nor passed on; only success is reported.
   */
  override fun onAdLoaded(
    adapter: MediationNativeAdapter,
    unifiedNativeAdMapper: UnifiedNativeAdMapper,
  ) = listener.onSuccess()

  override fun onAdOpened(adapter: MediationNativeAdapter) = delegate.onAdClosed()

  override fun onVideoEnd(adapter: MediationNativeAdapter) = delegate.ensureEmitterBound()

  override fun onAdFailedToLoad(adapter: MediationNativeAdapter, adError: AdError) =
    listener.onAdError(adError)
}
