package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.annotations.SerializedName

/**
 * This class represents basic network signals from the device for signal collection.
 */
internal data class NetworkSignals(
    @SerializedName("active_network_state") var activeNetworkState: Int? = null,
    @SerializedName("active_network_metered") var isActiveNetworkMetered: Boolean? = null,
)
