/*
 * Exposes an internal rewarded ad as RewardedAd, inheriting response info and show from
 * BaseRewardedAdImpl. The companion's load takes a signal collector provider from the shared
 * component graph and sets it up with the request and the REWARDED format. It then obtains a
 * collector and hands the initializer a block that starts the load.
 */
package com.google.android.libraries.ads.mobile.sdk.rewarded

import com.google.android.gms.internal.ads_mobile_sdk.zzapj
import com.google.android.gms.internal.ads_mobile_sdk.zzapk
import com.google.android.gms.internal.ads_mobile_sdk.zzbef
import com.google.android.gms.internal.ads_mobile_sdk.zzhd
import com.google.android.gms.internal.ads_mobile_sdk.zznh
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest

/** Implementation of [RewardedAd]. */
internal class RewardedAdImpl(internalRewardedAd: zzapj) :
  BaseRewardedAdImpl(internalRewardedAd), RewardedAd {

  /**
   * Starts as null; the lambda passes the value it receives to the internal ad's zzc() object.
   */
  override var adEventCallback: RewardedAdEventCallback? by
    zzbef(null) {
      internalRewardedAd.zzc().zzq(it)
    }

  internal companion object {
    fun load(adRequest: AdRequest, loadCallback: AdLoadCallback<RewardedAd>) {
      val componentGraph = zzhd.zza
      val mobileAdsInitializer = componentGraph.zza().zza()
      val signalCollectorProvider = componentGraph.zza().zzj()

      // These setup calls come before zza(), so the provider is configured before the collector is
      // obtained from it.
      signalCollectorProvider.zzc(adRequest)
      signalCollectorProvider.zzd(adRequest)
      signalCollectorProvider.zzb(zznh.REWARDED)

      val componentSignalCollector = signalCollectorProvider.zza()
      val rtbAdapterDataHolder = componentSignalCollector.zza()
      // The load is not started here directly; it runs inside the block given to the initializer's
      // zzc, so its timing depends on that method.
      mobileAdsInitializer.zzc {
        rtbAdapterDataHolder.zzz(
          zzapk(loadCallback, RewardedAdFactory),
        )
      }
    }
  }
}
