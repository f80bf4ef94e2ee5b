/*
 * Drives an RTB mediation adapter for both signal collection and ad loading. generateSignals maps
 * a format string and an optional size into RtbSignalData, and the adapter reports the collected
 * signals to the given callbacks. Each load method builds the adapter's configuration for one
 * format from an AdConfiguration's bid response and adapter data, the request and the request
 * configuration. It then wraps the MediationLoadCallback and event emitter holder in a load
 * callback and calls the adapter's matching load method. createRenderer hands off to
 * loadAdapterRenderer.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.MediationAdSizeUtil
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration
import com.google.android.gms.ads.mediation.rtb.RtbAdapter
import com.google.android.gms.ads.mediation.rtb.RtbSignalData
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration

/** Load ad using the Rtb adapter. */
internal class RtbAdLoader(private val rtbAdapter: RtbAdapter) :
  BaseAdapterWrapper(rtbAdapter), RendererCreator {
  /**
   * None of the methods here assign these per-format ad and view slots. As lateinit properties,
   * reading one before it is set throws UninitializedPropertyAccessException.
   */
  lateinit var rewardedAd: MediationRewardedAd
  lateinit var interstitialAd: MediationInterstitialAd
  lateinit var appOpenAd: MediationAppOpenAd
  lateinit var view: View

  override suspend fun createRenderer(
    context: Context,
    adRequestConfig: AdRequestConfig,
  ): Any =
    loadAdapterRenderer(context, adRequestConfig)

  /**
   * The result comes back only through callback. This method returns nothing and does not wait for
   * the adapter.
   */
  fun generateSignals(
    context: Context,
    adType: String,
    requestExtras: Bundle,
    serverExtras: Bundle,
    size: AdSize?,
    callback: SignalCallbacks,
  ) {
    val signalData = createSignalData(context, adType, requestExtras, serverExtras, size)
    rtbAdapter.collectSignals(signalData, callback)
  }

  /**
   * Every load method passes the same request-derived values: the bid response, the server
   * parameters bundled from adapterData, the adapter extras from the request, the test-device
   * flag, the child-directed and under-age tags, and the max content rating computed from
   * adapterData and the request configuration.
   */
  fun loadBannerAd(
    context: Context,
    adSize: AdSize,
    baseRequest: BaseRequest,
    requestConfiguration: RequestConfiguration,
    config: AdConfiguration,
    mediationAdLoadListener: MediationLoadCallback,
    delegatingThirdPartyEventEmitter: ThirdPartyEventEmitterHolder,
  ) {
    val adapterData = config.adapterData
    // The new local config hides the AdConfiguration parameter only once it is declared, which is
    // why adapterData is captured first. Inside this initializer, config still means the
    // parameter, so config.bidResponse reads the incoming bid. The SDK AdSize is converted field
    // by field, including both adaptive-banner flags and the inline max height.
    val config =
      MediationBannerAdConfiguration(
        context,
        config.bidResponse,
        serverParametersToBundle(adapterData),
        getAdapterExtrasBundle(baseRequest, getAdapterExtras()),
        requestConfiguration.isTestDevice(context),
        null,
        requestConfiguration.tagForChildDirectedTreatment.value,
        requestConfiguration.tagForUnderAgeOfConsent.value,
        getMaxAdContentRating(adapterData, requestConfiguration),
        MediationAdSizeUtil.fromAdSize(
          adSize.width,
          adSize.height,
          adSize.formatString,
          adSize.isAnchoredAdaptiveBanner,
          adSize.isInlineAdaptiveBanner,
          adSize.inlineMaxHeight,
        ),
        "",
      )
    // BannerCallback receives this loader, so it can reach the loader's properties. The combined
    // callback is what the adapter reports its load result to.
    val callback =
      createBannerLoadCallback(
        mediationAdLoadListener,
        delegatingThirdPartyEventEmitter,
        BannerCallback(this),
      )
    rtbAdapter.loadRtbBannerAd(config, callback)
  }

  /**
   * Follows the same steps as loadBannerAd but passes no size, and the parameter shadowing of
   * config works the same way.
   */
  fun loadInterstitialAd(
    context: Context,
    baseRequest: BaseRequest,
    requestConfiguration: RequestConfiguration,
    config: AdConfiguration,
    mediationAdLoadListener: MediationLoadCallback,
    delegatingThirdPartyEventEmitter: ThirdPartyEventEmitterHolder,
  ) {
    val adapterData = config.adapterData
    val config =
      MediationInterstitialAdConfiguration(
        context,
        config.bidResponse,
        serverParametersToBundle(adapterData),
        getAdapterExtrasBundle(baseRequest, getAdapterExtras()),
        requestConfiguration.isTestDevice(context),
        null,
        requestConfiguration.tagForChildDirectedTreatment.value,
        requestConfiguration.tagForUnderAgeOfConsent.value,
        getMaxAdContentRating(adapterData, requestConfiguration),
        "",
      )
    val callback =
      createInterstitialLoadCallback(
        mediationAdLoadListener,
        delegatingThirdPartyEventEmitter,
        InterstitialCallback(this),
      )
    rtbAdapter.loadRtbInterstitialAd(config, callback)
  }

  fun loadRewardedAd(
    context: Context,
    baseRequest: BaseRequest,
    requestConfiguration: RequestConfiguration,
    config: AdConfiguration,
    mediationAdLoadListener: MediationLoadCallback,
    delegatingThirdPartyEventEmitter: ThirdPartyEventEmitterHolder,
  ) {
    val adapterData = config.adapterData
    val config =
      MediationRewardedAdConfiguration(
        context,
        config.bidResponse,
        serverParametersToBundle(adapterData),
        getAdapterExtrasBundle(baseRequest, getAdapterExtras()),
        requestConfiguration.isTestDevice(context),
        null,
        requestConfiguration.tagForChildDirectedTreatment.value,
        requestConfiguration.tagForUnderAgeOfConsent.value,
        getMaxAdContentRating(adapterData, requestConfiguration),
        "",
      )
    val callback =
      createRewardedLoadCallback(
        mediationAdLoadListener,
        delegatingThirdPartyEventEmitter,
        RewardedCallback(this),
      )
    rtbAdapter.loadRtbRewardedAd(config, callback)
  }

  /**
   * Shares the rewarded configuration type and createRewardedLoadCallback with loadRewardedAd.
   * Only the RewardedInterstitialCallback object and the adapter entry point
   * loadRtbRewardedInterstitialAd differ.
   */
  fun loadRewardedInterstitialAd(
    context: Context,
    baseRequest: BaseRequest,
    requestConfiguration: RequestConfiguration,
    config: AdConfiguration,
    mediationAdLoadListener: MediationLoadCallback,
    delegatingThirdPartyEventEmitter: ThirdPartyEventEmitterHolder,
  ) {
    val adapterData = config.adapterData
    val config =
      MediationRewardedAdConfiguration(
        context,
        config.bidResponse,
        serverParametersToBundle(adapterData),
        getAdapterExtrasBundle(baseRequest, getAdapterExtras()),
        requestConfiguration.isTestDevice(context),
        null,
        requestConfiguration.tagForChildDirectedTreatment.value,
        requestConfiguration.tagForUnderAgeOfConsent.value,
        getMaxAdContentRating(adapterData, requestConfiguration),
        "",
      )
    val callback =
      createRewardedLoadCallback(
        mediationAdLoadListener,
        delegatingThirdPartyEventEmitter,
        RewardedInterstitialCallback(this),
      )
    rtbAdapter.loadRtbRewardedInterstitialAd(config, callback)
  }

  /**
   * The native configuration takes one more trailing argument than the other formats, and it is
   * passed as null here.
   */
  fun loadNativeAd(
    context: Context,
    baseRequest: BaseRequest,
    requestConfiguration: RequestConfiguration,
    config: AdConfiguration,
    mediationAdLoadListener: MediationLoadCallback,
    delegatingThirdPartyEventEmitter: ThirdPartyEventEmitterHolder,
  ) {
    val adapterData = config.adapterData
    val config =
      MediationNativeAdConfiguration(
        context,
        config.bidResponse,
        serverParametersToBundle(adapterData),
        getAdapterExtrasBundle(baseRequest, getAdapterExtras()),
        requestConfiguration.isTestDevice(context),
        null,
        requestConfiguration.tagForChildDirectedTreatment.value,
        requestConfiguration.tagForUnderAgeOfConsent.value,
        getMaxAdContentRating(adapterData, requestConfiguration),
        "",
        null,
      )
    // Unlike the other formats, no per-format callback object bound to this loader is passed.
    val callback =
      createNativeLoadCallback(
        mediationAdLoadListener,
        delegatingThirdPartyEventEmitter,
      )
    rtbAdapter.loadRtbNativeAd(config, callback)
  }

  /**
   * Follows the same steps as the other full-screen formats. The request parameter is named
   * adRequest here but is used exactly as baseRequest is elsewhere.
   */
  fun loadAppOpenAd(
    context: Context,
    adRequest: BaseRequest,
    requestConfiguration: RequestConfiguration,
    config: AdConfiguration,
    mediationAdLoadListener: MediationLoadCallback,
    delegatingThirdPartyEventEmitter: ThirdPartyEventEmitterHolder,
  ) {
    val adapterData = config.adapterData
    val config =
      MediationAppOpenAdConfiguration(
        context,
        config.bidResponse,
        serverParametersToBundle(adapterData),
        getAdapterExtrasBundle(adRequest, getAdapterExtras()),
        requestConfiguration.isTestDevice(context),
        null,
        requestConfiguration.tagForChildDirectedTreatment.value,
        requestConfiguration.tagForUnderAgeOfConsent.value,
        getMaxAdContentRating(adapterData, requestConfiguration),
        "",
      )
    val callback =
      createAppOpenLoadCallback(
        mediationAdLoadListener,
        delegatingThirdPartyEventEmitter,
        AppOpenCallback(this),
      )
    rtbAdapter.loadRtbAppOpenAd(config, callback)
  }

  companion object {
    private fun createSignalData(
      context: Context,
      adType: String,
      requestExtras: Bundle,
      serverExtras: Bundle,
      size: AdSize?
    ): RtbSignalData {
      // Matching is exact and case-sensitive. Both "app_open" and "app_open_ad" give APP_OPEN_AD,
      // while "Banner" or any unlisted string falls to UNKNOWN instead of throwing.
      val format =
        when (adType) {
          "app_open_ad" -> AdFormat.APP_OPEN_AD
          "banner" -> AdFormat.BANNER
          "interstitial" -> AdFormat.INTERSTITIAL
          "rewarded" -> AdFormat.REWARDED
          "native" -> AdFormat.NATIVE
          "app_open" -> AdFormat.APP_OPEN_AD
          "rewarded_interstitial" -> AdFormat.REWARDED_INTERSTITIAL
          else -> AdFormat.UNKNOWN
        }
      // Exactly one configuration is sent, pairing the chosen format with the server extras.
      val configurations =
        listOf(MediationConfiguration(format, serverExtras))
      // A null size stays null, so a signal request without a size carries none. A given size is
      // converted the same way as in loadBannerAd.
      val adSize =
        size?.let {
          MediationAdSizeUtil.fromAdSize(
            it.width,
            it.height,
            it.formatString,
            it.isAnchoredAdaptiveBanner,
            it.isInlineAdaptiveBanner,
            it.inlineMaxHeight
          )
        }
      return RtbSignalData(
        context,
        configurations,
        requestExtras,
        adSize,
      )
    }
  }
}
