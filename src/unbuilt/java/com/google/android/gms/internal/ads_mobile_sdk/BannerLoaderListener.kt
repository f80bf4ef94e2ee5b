package com.google.android.gms.internal.ads_mobile_sdk

/** Banner-specific [AdLoadListener]. */
internal interface BannerLoaderListener : AdLoadListener
