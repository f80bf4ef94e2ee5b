/*
 * Mirrors default-network callbacks into the owner's defaultCapabilities and
 * telephonySignalInstance, which these methods overwrite on every callback with no other state of
 * their own; only onCapabilitiesChanged fills them from the owner.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Same lifecycle, but writes defaultCapabilities rather than wifiOrCellCapabilities; availability
 * and loss both reset the signal to null.
 */
class NetworkCallbackTertiary(private val owner: NetworkStateMonitor) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        with(owner) {
            // Clears capabilities left over from an earlier network until onCapabilitiesChanged
            // reports this one's.
            defaultCapabilities = null
            telephonySignalInstance = null
        }
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        with(owner) {
            // Set before computeTelephonySignal runs, so the owner sees the new capabilities if
            // that call reads them.
            defaultCapabilities = networkCapabilities
            telephonySignalInstance = computeTelephonySignal()
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        with(owner) {
            defaultCapabilities = null
            telephonySignalInstance = null
        }
    }
}
