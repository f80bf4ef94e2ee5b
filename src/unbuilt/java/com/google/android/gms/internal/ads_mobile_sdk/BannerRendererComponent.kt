/*
 * Extends AdStateProvider with getters for a BannerInternalAd session config and a ModifiersMap
 * event handler.
 */
package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Component provided by [BannerAdRendererBuilder.getSignals].
 */
internal interface BannerRendererComponent : AdStateProvider {
    fun getSessionConfig(): BannerInternalAd
    fun getAdEventHandler(): ModifiersMap

}
