/*
 * Forwards default-network changes into NetworkSignalProvider, holding the provider's lock so that
 * addSignals reads a consistent value.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
  final NetworkSignalProvider provider;

  public NetworkStateCallback(NetworkSignalProvider provider) {
    this.provider = provider;
  }

  @Override
  public final void onCapabilitiesChanged(
      Network network, NetworkCapabilities networkCapabilities) {
    synchronized (provider) {
      provider.setCapabilities(networkCapabilities);
    }
  }

  @Override
  public final void onLost(Network network) {
    synchronized (provider) {
      // Losing the network clears the stored capabilities, so the next report carries null for
      // "ntc".
      provider.setCapabilities(null);
    }
  }
}
