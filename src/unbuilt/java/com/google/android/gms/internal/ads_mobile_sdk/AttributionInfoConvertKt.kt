package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd

/** Converts [InternalAttributionInfo] to [NativeAd.AdChoicesInfo] object. */
public fun InternalAttributionInfo.toAdChoicesInfo(): NativeAd.AdChoicesInfo =
  NativeAd.AdChoicesInfo(
    text = text,
    icons = icons.map { nativeImageData -> nativeImageData.toNativeAdImage() },
  )
