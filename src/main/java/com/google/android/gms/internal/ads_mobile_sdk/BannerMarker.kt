package com.google.android.gms.internal.ads_mobile_sdk

/** Marker interface for banner components. */
internal interface BannerMarker
