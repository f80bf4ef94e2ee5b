package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd

/** Converts [InternalNativeAdImage] to [NativeAd.Image] object. */
public fun InternalNativeAdImage.toNativeAdImage(): NativeAd.Image =
  NativeAd.Image(drawable = drawable, uri = uri, scale = scale)
