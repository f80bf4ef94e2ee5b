/*
 * Receives AdSession2 load results, treats each one as an InternalNativeAd and branches on the
 * ordinal of its native ad type.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback

internal class NativeAdLoadCallbackAdapter(loadCallback: NativeAdLoaderCallback) : AdLoadCallback2() {
    override fun onAdFailedToLoad(error: LoadAdError): Unit {
      throw NullPointerException()
    }

    override fun onAdLoaded(ad: AdSession2): Unit {
      // The cast throws ClassCastException when the loaded session is not an InternalNativeAd.
      val internalAd = ad as InternalNativeAd
      // Branches on the ordinal of the native ad type; unknown or missing types are an error.
      when (internalAd.nativeAdInfo().nativeAdType()?.ordinal) {
          0 -> {
              com.google.android.libraries.ads.mobile.sdk.nativead.zzb(internalAd)
              throw NullPointerException()
          }
          1 -> {
              com.google.android.libraries.ads.mobile.sdk.nativead.zza(internalAd)
              throw NullPointerException()
          }
          else -> {}
      }
      // Reached when nativeAdType() is null or its ordinal is neither 0 nor 1, and reports an
      // internal error with no underlying cause.
      onAdFailedToLoad(
          LoadAdError(LoadAdError.ErrorCode.INTERNAL_ERROR, "Invalid native ad response.", null)
      )
    }
  }
