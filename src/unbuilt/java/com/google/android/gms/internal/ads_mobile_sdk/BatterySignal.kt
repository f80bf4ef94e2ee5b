/*
 * Value object for battery level and charging state. Equality and hashing go field by field, and
 * onSignal writes both values into the battery section of the device signals.
 */
package com.google.android.gms.internal.ads_mobile_sdk

/** [Signal] implementation with BatterySignal information. */
public class BatterySignal(
  private val batteryLevel: Double,
  private val isCharging: Boolean,
) : Signal {

  public override fun toString(): String {
    return "BatterySignal(batteryLevel=${batteryLevel}, isCharging=${isCharging})"
  }

  override fun hashCode(): Int {
    var result = 0
    result = result * 31 + batteryLevel.hashCode()
    result = result * 31 + isCharging.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BatterySignal) return false
    // Double compareTo treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
    // Double.hashCode, so equal objects always hash alike.
    if (batteryLevel.compareTo(other.batteryLevel) != 0) return false
    if (isCharging != other.isCharging) return false
    return true
  }

  override fun onSignal(signals: Signals) {
    signals.getDeviceSignals().getBatterySignals().setCharging(isCharging)
    signals.getDeviceSignals().getBatterySignals().setBatteryLevel(batteryLevel)
  }
}
