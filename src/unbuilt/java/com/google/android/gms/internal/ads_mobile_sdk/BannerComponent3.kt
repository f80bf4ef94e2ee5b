/*
 * Extends AdRequestLoader with access to a BannerSubComponent.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal interface BannerComponent3: AdRequestLoader {
    val bannerSubComponent: BannerSubComponent
}
