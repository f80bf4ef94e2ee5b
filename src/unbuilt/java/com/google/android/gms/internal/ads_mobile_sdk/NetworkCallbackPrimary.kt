/*
 * Keeps a NetworkStateMonitor's cached capabilities and telephony signal in step with connectivity
 * callbacks. A new network clears both values. A capabilities change stores the new capabilities
 * and then recomputes the signal. A lost network clears the capabilities but recomputes the
 * signal.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class NetworkCallbackPrimary(private val owner: NetworkStateMonitor) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        with(owner) {
            // Both values are cleared so nothing from an earlier network is reused until
            // onCapabilitiesChanged supplies new ones.
            wifiOrCellCapabilities = null
            telephonySignalInstance = null
        }
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        with(owner) {
            wifiOrCellCapabilities = networkCapabilities
            telephonySignalInstance = computeTelephonySignal()
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        with(owner) {
            wifiOrCellCapabilities = null
            // Unlike onAvailable, the signal is recomputed here rather than nulled.
            telephonySignalInstance = computeTelephonySignal()
        }
    }
}
