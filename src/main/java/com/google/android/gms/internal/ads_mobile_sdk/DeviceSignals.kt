/*
 * Groups battery, browser, memory, network and Play Store signal objects with a build name and the
 * remaining data-partition space into one object that Gson nests under the annotated keys.
 * Battery, browser, network and playStore are val, so each stays the same instance for the
 * object's life, and any change to them happens inside that instance. Memory has a private setter,
 * so only code in this class can replace it. Equality and hashing walk all seven fields in
 * declaration order, relying on each nested class's own equals and hashCode.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.annotations.SerializedName

internal class DeviceSignals{
    @SerializedName("battery") val battery = BatterySignals()
    @SerializedName("browser") val browser = BrowserSignals()
    @SerializedName("android_mem_info") var memory = MemorySignals(null, null, null, null)
        private set
    @SerializedName("network") val network = NetworkSignals(null, null)
    @SerializedName("play_store") val playStore = PlayStoreSignals(null)
    @SerializedName("build") var buildName: String? = null
    @SerializedName("remaining_data_partition_space") var remainingDataPartitionSpace: Long? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceSignals) return false

        if (battery != other.battery) return false
        if (browser != other.browser) return false
        if (memory != other.memory) return false
        if (network != other.network) return false
        if (playStore != other.playStore) return false
        if (buildName != other.buildName) return false
        if (remainingDataPartitionSpace != other.remainingDataPartitionSpace) return false

        return true
    }

    override fun hashCode(): Int {
        var result = battery.hashCode()
        result = 31 * result + browser.hashCode()
        result = 31 * result + memory.hashCode()
        result = 31 * result + network.hashCode()
        result = 31 * result + playStore.hashCode()
        result = 31 * result + (buildName?.hashCode() ?: 0)
        // The nullable fields add 0 to the hash when null, as the nested signal classes do.
        result = 31 * result + (remainingDataPartitionSpace?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeviceSignals(batterySignals=$battery, " +
                "browserSignals=$browser, " +
                "memorySignals=$memory, " +
                "networkSignals=$network, " +
                "playStoreSignals=$playStore, " +
                "buildName=$buildName, " +
                "remainingDataPartitionSpaceKilobytes=$remainingDataPartitionSpace)"
    }
}
