/*
 * Result whose getSessionConfig returns the InternalNativeAd.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal interface NativeAdAssetsResult : AdStateProvider {
  fun getSessionConfig(): InternalNativeAd
}
