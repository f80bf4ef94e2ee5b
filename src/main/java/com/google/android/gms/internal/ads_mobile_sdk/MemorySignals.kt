package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.annotations.SerializedName

/**
 * Stores memory information from the device for signal collection.
 * This is used to store both runtime memory stats and the total webview count.
 */
internal data class MemorySignals(
    // Memory stats from the runtime object
    @SerializedName("runtime_free") var runtimeFreeMemory: Long? = null,
    @SerializedName("runtime_max") var runtimeMaxMemory: Long? = null,
    @SerializedName("runtime_total") var runtimeTotalMemory: Long? = null,

    // Other memory related stats
    @SerializedName("web_view_count") var webviewCount: Int? = null,
)
