package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.annotations.SerializedName

/**
 * Holds an adapter version and an SDK version string, either possibly null, serialized by Gson,
 * with equality and hashing over both strings.
 */
internal class AdapterVersionData(
    @SerializedName("adapter_version") private val adapterVersion: String?,
    @SerializedName("sdk_version") private val sdkVersion: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdapterVersionData) return false

        if (adapterVersion != other.adapterVersion) return false
        if (sdkVersion != other.sdkVersion) return false

        return true
    }

    override fun hashCode(): Int {
        // Null strings hash as 0, so an instance with both versions null has hash 0.
        var result = adapterVersion?.hashCode() ?: 0
        result = 31 * result + (sdkVersion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AdapterVersionData(adapterVersion=$adapterVersion, sdkVersion=$sdkVersion)"
}
