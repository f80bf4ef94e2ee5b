package com.google.android.gms.internal.ads_mobile_sdk

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi

/**
 * Retrieves network state information using telephony and connectivity monitoring.
 *
 * This class provides access to the telephony signal state via an observable
 * `telephonySignalInstance` field. It registers network callbacks that update the telephony signal
 * whenever the network state changes.
 *
 * On API level 33 and above, if READ_BASIC_PHONE_STATE is granted the monitor will call
 * [android.telephony.TelephonyManager.getDataNetworkType] without using READ_PHONE_STATE.
 */
class NetworkStateMonitor(private val context: Context) :
  BaseConsentComponent(CuiName.CUI_NAME_NETWORK_CONNECTIVITY_MANAGER_STATE) {

  /**
   * Cached signal from the last computation; null until performTask runs.
   */
  internal var telephonySignalInstance by ObservableValue<TelephonySignal?>(null, null)
  internal var defaultCapabilities by ObservableValue<NetworkCapabilities?>(null, null)
  internal var wifiOrCellCapabilities by ObservableValue<NetworkCapabilities?>(null, null)
  private lateinit var connectivityManager: ConnectivityManager

  private var defaultNetworkCallback: ConnectivityManager.NetworkCallback? = null
    private set

  private lateinit var wifiOrCellNetworkCallback: ConnectivityManager.NetworkCallback

  override suspend fun performTask(): AppSetResult<Unit> {
    // Computed before any callback is registered, so both capabilities fields are still null and
    // the values come from direct platform queries.
    telephonySignalInstance = computeTelephonySignal()
    // Assigned only here; this lateinit field throws if read before performTask.
    connectivityManager = context.getSystemService(ConnectivityManager::class.java)

    // Without this permission no callback is registered, so the signal cached above is never
    // refreshed.
    if (isPermissionGranted(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        wifiOrCellNetworkCallback = NetworkCallbackPrimary(this)
        connectivityManager.registerDefaultNetworkCallback(wifiOrCellNetworkCallback)
        val defaultCallback = NetworkCallbackTertiary(this)
        connectivityManager.registerDefaultNetworkCallback(defaultCallback)
        defaultNetworkCallback = defaultCallback
      } else {
        // On API level 31 and above, NetworkCallbackSecondary is used.
        wifiOrCellNetworkCallback = NetworkCallbackSecondary(this)
        // Transport types on one request are OR'd, so a Wi-Fi network or a cellular network
        // matches.
        val wifiOrCellNetworkRequest =
          NetworkRequest.Builder()
            .addTransportType(TRANSPORT_WIFI)
            .addTransportType(TRANSPORT_CELLULAR)
            .build()
        // Callbacks run on the main looper; their writes go through the synchronized delegates.
        connectivityManager.registerBestMatchingNetworkCallback(
          wifiOrCellNetworkRequest,
          wifiOrCellNetworkCallback,
          Handler(Looper.getMainLooper()),
        )
      }
    }

    return SuccessResponse(Unit)
  }

  /** Returns the telephony signal of the default network. */
  fun getTelephonySignal(): TelephonySignal {
    // Before performTask the signal is recomputed on every call and not cached.
    return telephonySignalInstance ?: computeTelephonySignal()
  }

  /**
   * Calculates the current telephony signal item.
   *
   * On API level 33 and above, if READ_BASIC_PHONE_STATE is granted the monitor will call
   * [android.telephony.TelephonyManager.getDataNetworkType] without using READ_PHONE_STATE.
   */
  internal fun computeTelephonySignal(): TelephonySignal {
    // Read once into a local so the smart casts below hold and the value cannot change between
    // checks.
    val defaultNetworkCapabilities = defaultCapabilities
    val capabilities =
      when {
        // Default capabilities are used only for Wi-Fi or cellular; an Ethernet-only default, for
        // example, falls back to wifiOrCellCapabilities.
        defaultNetworkCapabilities == null -> wifiOrCellCapabilities
        (
          defaultNetworkCapabilities.hasTransport(TRANSPORT_CELLULAR) ||
            defaultNetworkCapabilities.hasTransport(TRANSPORT_WIFI)
        ) -> defaultNetworkCapabilities
        else -> wifiOrCellCapabilities
      }

    val telephonyNetworkOperator =
      context.getSystemService(TelephonyManager::class.java).networkOperator

    val connectivityManagerNetworkType =
      if (isPermissionGranted(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        // Falls back to a direct query when no callback has reported yet; this is null when there
        // is no active network.
        val networkCapabilities =
          capabilities
            ?: connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // If NetworkCapabilities are known, use them to determine the network type.
        if (networkCapabilities != null) {
          // Order matters: capabilities with both Wi-Fi and cellular transports report TYPE_WIFI.
          when {
            networkCapabilities.hasTransport(TRANSPORT_WIFI) ->
              ConnectivityManager.TYPE_WIFI
            networkCapabilities.hasTransport(TRANSPORT_CELLULAR) ->
              ConnectivityManager.TYPE_MOBILE
            networkCapabilities.hasTransport(TRANSPORT_ETHERNET) ->
              ConnectivityManager.TYPE_ETHERNET
            else -> -1
          }
        } else {
          // Otherwise fall back to the deprecated active network info.
          @Suppress("DEPRECATION")
          connectivityManager.activeNetworkInfo?.type ?: -1
        }
      } else {
        // Null means the permission is missing, distinct from -1 for an unknown type.
        null
      }

    // dataNetworkType is read only with one of these permissions; otherwise NETWORK_TYPE_UNKNOWN
    // is reported.
    val telephonyDataNetworkType =
      if (
        isPermissionGranted(context, Manifest.permission.READ_PHONE_STATE) ||
          (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            isPermissionGranted(context, Manifest.permission.READ_BASIC_PHONE_STATE))
      ) {
        context.getSystemService(TelephonyManager::class.java).dataNetworkType
      } else {
        TelephonyManager.NETWORK_TYPE_UNKNOWN
      }

    val telephonyPhoneType = context.getSystemService(TelephonyManager::class.java).phoneType

    val connectivityManagerIsNetworkMetered =
      if (
        isPermissionGranted(context, Manifest.permission.ACCESS_NETWORK_STATE)
      ) {
        context.getSystemService(ConnectivityManager::class.java).isActiveNetworkMetered
      } else {
        // Without the permission, false cannot be told apart from an unmetered network.
        false
      }

    // Ordinal of the active network's detailed state; -1 when there is no active network or no
    // permission.
    val connectivityManagerDetailedStateOrdinal =
      if (
        isPermissionGranted(context, Manifest.permission.ACCESS_NETWORK_STATE)
      ) {
        @Suppress("DEPRECATION")
        context
          .getSystemService(ConnectivityManager::class.java)
          .activeNetworkInfo
          ?.detailedState
          ?.ordinal ?: -1
      } else {
        -1
      }

    return TelephonySignal(
      telephonyNetworkOperator = telephonyNetworkOperator,
      connectivityManagerNetworkType = connectivityManagerNetworkType,
      telephonyDataNetworkType = telephonyDataNetworkType,
      telephonyPhoneType = telephonyPhoneType,
      connectivityManagerIsNetworkMetered = connectivityManagerIsNetworkMetered,
      connectivityManagerDetailedStateOrdinal = connectivityManagerDetailedStateOrdinal,
    )
  }

  /**
   * Records each reported capability set as the default capabilities and refreshes the cached
   * signal.
   */
  @RequiresApi(Build.VERSION_CODES.N)
  /**
   * SDK Version >= N
   *
   * Provides cellular signal state updates and network availability for the device's default active
   * network.
   */
  private class NetworkCallbackPrimary(private val networkStateMonitor: NetworkStateMonitor) :
    ConnectivityManager.NetworkCallback() {

    /**
     * Called when the capabilities of the network change.
     *
     * @param network The network being monitored.
     * @param networkCapabilities The [NetworkCapabilities] specific to the network.
     */
    override fun onCapabilitiesChanged(
      network: Network,
      networkCapabilities: NetworkCapabilities,
    ) {
      // Stored before recomputing because computeTelephonySignal reads this field.
      networkStateMonitor.defaultCapabilities = networkCapabilities
      networkStateMonitor.telephonySignalInstance = networkStateMonitor.computeTelephonySignal()
    }
  }

  /**
   * The flag asks the platform to include location-sensitive data in delivered capabilities,
   * subject to the app's location permissions.
   */
  @RequiresApi(Build.VERSION_CODES.S)
  /**
   * SDK Version >= S
   *
   * Provides cellular signal state updates and network availability for the best matching wifi or
   * cellular network for which the device is currently connected.
   */
  private class NetworkCallbackSecondary(private val networkStateMonitor: NetworkStateMonitor) :
    ConnectivityManager.NetworkCallback(
      ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO
    ) {

    /**
     * Called when the network associated with this callback is lost.
     *
     * @param network The network that was lost.
     */
    override fun onLost(network: Network) {
      // Clearing makes the next computation use the default capabilities or a direct platform
      // query.
      networkStateMonitor.wifiOrCellCapabilities = null
      networkStateMonitor.telephonySignalInstance = networkStateMonitor.computeTelephonySignal()
    }

    /**
     * Called when the capabilities of the network change.
     *
     * @param network The network being monitored.
     * @param networkCapabilities The [NetworkCapabilities] specific to the network.
     */
    override fun onCapabilitiesChanged(
      network: Network,
      networkCapabilities: NetworkCapabilities,
    ) {
      // Stored before recomputing because computeTelephonySignal reads this field.
      networkStateMonitor.wifiOrCellCapabilities = networkCapabilities
      networkStateMonitor.telephonySignalInstance = networkStateMonitor.computeTelephonySignal()
    }
  }

  /**
   * Only onLost is overridden, so this callback clears defaultCapabilities but never sets them.
   */
  @RequiresApi(Build.VERSION_CODES.N)
  /**
   * SDK Version >= N
   *
   * Monitors cellular signal state changes for the device's default active network. Updates the
   * telephony signal based on the new default network.
   */
  private class NetworkCallbackTertiary(private val networkStateMonitor: NetworkStateMonitor) :
    ConnectivityManager.NetworkCallback() {

    /**
     * Called when the network associated with this callback is lost.
     *
     * @param network The network that was lost.
     */
    override fun onLost(network: Network) {
      // Cleared before recomputing so the lost network's capabilities are not used.
      networkStateMonitor.defaultCapabilities = null
      networkStateMonitor.telephonySignalInstance = networkStateMonitor.computeTelephonySignal()
    }
  }
}
