/*
 * Wraps advertising-ID info, which may be null, and on onSignal copies its ID and
 * limit-ad-tracking flag into the shared Signals ad-ID section, tagging the type as "adid".
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.identifier.AdvertisingIdClient

internal class AdIdInfoSignal(private val adIdInfo: AdvertisingIdClient.Info?) : SignalListener {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdIdInfoSignal) return false
        if (adIdInfo != other.adIdInfo) return false
        return true
    }

    override fun hashCode(): Int = adIdInfo?.hashCode() ?: 0

    override fun toString(): String = ToStringHelper.wrapValue(adIdInfo, "AdIdInfoSignal(adIdInfo=", 25.toByte())

    override fun onSignal(signals: Signals) {
        // A null info writes nothing, so any ad-ID values already in Signals stay in place.
        adIdInfo?.let { info ->
            with(signals.adIdSignals) {
                adId = info.getId()
                limitedAdTracking = info.isLimitAdTrackingEnabled
                idType = "adid"
            }
        }
    }
}
