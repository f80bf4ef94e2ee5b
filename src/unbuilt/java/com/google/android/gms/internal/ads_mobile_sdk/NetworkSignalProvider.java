/*
 * Keeps the latest default-network capabilities and writes them under the "ntc" key when signals
 * are collected. A NetworkStateCallback registered at construction keeps the value current. Writes
 * from the callback and reads in addSignals both hold this object's lock.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.view.View;

import com.google.common.base.Preconditions;

import java.util.Map;

final class NetworkSignalProvider implements SignalContributor {
  private NetworkCapabilities capabilities = null;

  // TargetApi Android Nougat(24) because of method registerDefaultNetworkCallback
  @TargetApi(Build.VERSION_CODES.N)
  public NetworkSignalProvider(Context context) {
    NetworkStateCallback callback = new NetworkStateCallback(this);
    try {
      ConnectivityManager connectivityManager =
          (ConnectivityManager)
              Preconditions.checkNotNull(context.getSystemService(Context.CONNECTIVITY_SERVICE));
      connectivityManager.registerDefaultNetworkCallback(callback);
    } catch (Throwable t) {
      // Registration failures are ignored.
    }
  }

  @Override
  public final void addSignals(Map clientSignals) {
    NetworkCapabilities capabilities;
    synchronized (this) {
      capabilities = this.capabilities;
    }
    clientSignals.put("ntc", capabilities);
  }

  @Override
  public final void addViewSignals(Map clientSignals, Context context, View view) {}

  @Override
  public final void addTouchSignals(Map clientSignals) {}

  /**
   * This method is not synchronized itself; callers hold this object's lock, as
   * NetworkStateCallback does.
   */
  public final void setCapabilities(NetworkCapabilities capabilities) {
    this.capabilities = capabilities;
  }
}
