/*
 * Public interface exposing one read-only BannerRenderer property to callers.
 */
package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Provides a [BannerRenderer].
 */
interface BannerSubComponent {
    val bannerRenderer: BannerRenderer
    }
