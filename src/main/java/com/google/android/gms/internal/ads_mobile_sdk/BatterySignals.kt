package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.annotations.SerializedName

/**
 * Holds a mutable charging flag and battery level, starting at false and 0.0, for Gson output,
 * with equality and hashing over both.
 */
internal class BatterySignals{
    @SerializedName("is_charging") var isCharging = false
    @SerializedName("battery_level") var batteryLevel = 0.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BatterySignals) return false

        if (isCharging != other.isCharging) return false
        // compareTo treats NaN as equal to NaN and -0.0 as different from 0.0, which agrees with
        // Double.hashCode.
        if (batteryLevel.compareTo(other.batteryLevel) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isCharging.hashCode()
        result = 31 * result + batteryLevel.hashCode()
        return result
    }

    override fun toString(): String = "BatterySignals(isCharging=$isCharging, batteryLevel=$batteryLevel)"
}
