/*
 * A native ad type that adds no members beyond those of AdResponseSource.
 */
package com.google.android.gms.internal.ads_mobile_sdk

public interface NativeAdImpl : AdResponseSource
