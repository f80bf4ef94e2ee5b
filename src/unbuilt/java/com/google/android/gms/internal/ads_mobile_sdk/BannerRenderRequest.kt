/*
 * Marks a built banner render request as a source of ad events.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal interface BannerRenderRequest : AdEventSource
