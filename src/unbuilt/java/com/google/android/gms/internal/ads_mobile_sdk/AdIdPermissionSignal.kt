/*
 * Holds whether the ad-ID permission was granted and writes that state into Signals as a string
 * flag.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class AdIdPermissionSignal(private val adIdPermissionStatus: Boolean) : SignalListener {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdIdPermissionSignal) return false
        if (adIdPermissionStatus != other.adIdPermissionStatus) return false
        return true
    }

    override fun hashCode(): Int = adIdPermissionStatus.hashCode()

    override fun toString(): String =
        "AdIdPermissionSignal(adIdPermissionStatus=$adIdPermissionStatus)"

    override fun onSignal(signals: Signals) {
        // Granted becomes "1" and not granted becomes "0"; no other strings are produced.
        signals.adIdPermission = if (adIdPermissionStatus == true) "1" else "0"
    }
}
