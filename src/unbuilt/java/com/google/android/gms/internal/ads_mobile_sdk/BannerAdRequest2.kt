package com.google.android.gms.internal.ads_mobile_sdk

/** Represents a request to load a banner ad. */
internal interface BannerAdRequest2 : AdResponseProvider
