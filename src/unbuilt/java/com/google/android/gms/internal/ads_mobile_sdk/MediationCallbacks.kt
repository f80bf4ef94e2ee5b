package com.google.android.gms.internal.ads_mobile_sdk

import android.os.Bundle
import android.view.View
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration
import com.google.gson.JsonObject

/**
 * Contains helper methods that construct Adapter callbacks using the application's load callback
 */
object MediationCallbacks {
  /** Creates callback for AppOpenAd loading */
  @JvmStatic
  fun createAppOpenLoadCallback(
    listener: MediationLoadCallback,
    delegatingThirdPartyEventEmitter: ThirdPartyEventEmitterHolder,
    setAppOpenAd: (MediationAppOpenAd) -> Unit,
  ): MediationAdLoadCallback<*, *> {
    // AppOpenAdLoadCallback takes the setter second and the event emitter holder last, unlike this
    // method's parameter order.
    return AppOpenAdLoadCallback(listener, setAppOpenAd, delegatingThirdPartyEventEmitter)
  }

  /** Creates callback for BannerAd loading */
  @JvmStatic
  fun createBannerLoadCallback(
    listener: MediationLoadCallback,
    delegatingThirdPartyEventEmitter: ThirdPartyEventEmitterHolder,
    setAdView: (View) -> Unit,
  ): MediationAdLoadCallback<*, *> {
    // Here the view setter comes first, before the listener; the other factories pass the listener
    // first.
    return BannerAdLoadCallback(setAdView, listener, delegatingThirdPartyEventEmitter)
  }

  /** Creates callback for InterstitialAd loading */
  @JvmStatic
  fun createInterstitialLoadCallback(
    listener: MediationLoadCallback,
    delegatingThirdPartyEventEmitter: ThirdPartyEventEmitterHolder,
    setInterstitialAd: (MediationInterstitialAd) -> Unit,
  ): MediationAdLoadCallback<*, *> {
    return InterstitialAdLoadCallback(
      listener,
      setInterstitialAd,
      delegatingThirdPartyEventEmitter,
    )
  }

  /** Creates callback for NativeAd loading */
  @JvmStatic
  fun createNativeLoadCallback(
    listener: MediationLoadCallback,
    delegatingThirdPartyEventEmitter: ThirdPartyEventEmitterHolder,
  ): MediationAdLoadCallback<*, *> {
    return NativeAdLoadCallback(listener, delegatingThirdPartyEventEmitter)
  }

  /** Creates callback for RewardedAd loading */
  @JvmStatic
  fun createRewardedLoadCallback(
    listener: MediationLoadCallback,
    delegatingThirdPartyEventEmitter: ThirdPartyEventEmitterHolder,
    setRewardedAd: (MediationRewardedAd) -> Unit,
  ): MediationAdLoadCallback<*, *> {
    return RewardedAdLoadCallback(listener, setRewardedAd, delegatingThirdPartyEventEmitter)
  }

  /**
   * Returns max ad content rating of the ad request in string, prioritizing the server provided
   * rating in {@code serverParameterData} then {@code requestConfiguration}.
   */
  @JvmStatic
  fun getMaxAdContentRating(
    serverParameterData: JsonObject,
    requestConfiguration: RequestConfiguration
  ): String {
    // Server data wins whenever the key is present, even if the request configuration also sets a
    // rating. The configuration is consulted only when the key is absent.
    return if (serverParameterData.has(MAX_CONTENT_RATING_KEY)) {
      // This literal equals MAX_CONTENT_RATING_KEY, so the lookup reads the same key the presence
      // check tested.
      JsonObjectUtils.getString(serverParameterData, "max_ad_content_rating")
    } else {
      requestConfiguration.maxAdContentRating.value
    }
  }

  /**
   * Retrieves the additional ad networks extras bundle for the ad request targeting the mediation
   * adapter.
   */
  @JvmStatic
  fun getAdapterExtrasBundle(baseRequest: BaseRequest, adapter: Any): Bundle {
    // Extras are keyed by the adapter's fully qualified class name. A missing entry yields a new
    // empty Bundle, so callers never get null. A stored value that is not a Bundle makes the cast
    // throw ClassCastException.
    val pubProvidedAdapterExtrasBundle =
      baseRequest.adNetworkExtrasBundles[adapter.javaClass.name] as Bundle?
    return pubProvidedAdapterExtrasBundle ?: Bundle()
  }

  /** Converts [JsonObject] of server parameters to [Bundle] */
  @JvmStatic
  fun serverParametersToBundle(serverParameterData: JsonObject): Bundle {
    val serverParametersAsBundle = Bundle()
    // Each key is copied in its own try, so one unreadable value drops only that key and the rest
    // are still copied.
    serverParameterData.keySet().forEach { curKey ->
      try {
        serverParametersAsBundle.putString(
          curKey,
          JsonObjectUtils.getString(serverParameterData, curKey),
        )
      } catch (_: IllegalStateException) {
        // Keys whose value can't be read are skipped.
      }
    }

    // The max ad content rating is read separately by getMaxAdContentRating.
    serverParametersAsBundle.remove(MAX_CONTENT_RATING_KEY)

    // The result never holds MAX_CONTENT_RATING_KEY, even when the server data contained it.
    return serverParametersAsBundle
  }
}

/** Max ad content rating key in server parameters. */
const val MAX_CONTENT_RATING_KEY = "max_ad_content_rating"
