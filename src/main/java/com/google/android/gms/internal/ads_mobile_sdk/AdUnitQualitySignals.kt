package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.annotations.SerializedName

/**
 * Pairs an optional prior click count with an optional load duration for Gson under short keys,
 * and compares instances by both values.
 */
internal class AdUnitQualitySignals(
    @SerializedName("pcc") private val priorClickCount: Int?,
    @SerializedName("dload") private val loadDuration: Long?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdUnitQualitySignals) return false

        if (priorClickCount != other.priorClickCount) return false
        if (loadDuration != other.loadDuration) return false

        return true
    }

    override fun hashCode(): Int {
        // A null count and a zero count both add 0 to the hash, as does a null duration.
        var result = priorClickCount ?: 0
        result = 31 * result + (loadDuration?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AdUnitQualitySignals(priorClickCount=$priorClickCount, loadDuration=$loadDuration)"
}
