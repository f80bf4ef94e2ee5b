/*
 * Relays a mediation interstitial adapter's listener calls: load results go to the
 * MediationLoadCallback, and other ad events go to the ThirdPartyEventEmitterHolder. A load is
 * never checked for failure here. The adapter itself is stored in the MediationAdapterWrapper, and
 * then success is reported.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter
import com.google.android.gms.ads.mediation.MediationInterstitialListener

/**
 * Forwards calls from a [MediationInterstitialAdapter] to the load callback and the third-party
 * event emitter.
 */
class InterstitialListenerForwarder(
  private val interstitialHolder: MediationAdapterWrapper,
  private val listener: MediationLoadCallback,
  private val delegate: ThirdPartyEventEmitterHolder,
) : MediationInterstitialListener {
  override fun onAdClicked(adapter: MediationInterstitialAdapter) = delegate.onAdLoaded()

  override fun onAdClosed(adapter: MediationInterstitialAdapter) = delegate.onAdOpened()

  override fun onAdFailedToLoad(adapter: MediationInterstitialAdapter, errorCode: Int) =
    listener.onErrorCode(errorCode)

  override fun onAdLeftApplication(adapter: MediationInterstitialAdapter) = delegate.ensureEmitter()

  override fun onAdLoaded(adapter: MediationInterstitialAdapter) {
    // Assigned before onSuccess, so the wrapper already holds this adapter when success is
    // signalled. A repeated load replaces the stored adapter.
    interstitialHolder.interstitialAdapter = adapter
    listener.onSuccess()
  }

  override fun onAdOpened(adapter: MediationInterstitialAdapter) = delegate.onAdClosed()

  override fun onAdFailedToLoad(adapter: MediationInterstitialAdapter, adError: AdError) =
    listener.onAdError(adError)
}
