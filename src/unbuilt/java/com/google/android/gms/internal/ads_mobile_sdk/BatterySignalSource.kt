/*
 * Reads battery capacity and charging state from a BatteryManager that is fetched once, at
 * construction.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import android.os.BatteryManager

/** Collects the battery signal from the host device. */
public class BatterySignalSource(
  private val flags: ExecutorFlags,
  context: Context,
) : SignalSource {

  override val signalType: SignalType = SignalType.BATTERY

  private val batteryManager = context.getSystemService(BatteryManager::class.java)

  override suspend fun collectSignal(): Response<BatterySignal> {
    val batteryLevel =
      batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) / 100.0

    val isCharging = batteryManager.isCharging
    return Response.Success(BatterySignal(batteryLevel, isCharging))
  }
}
