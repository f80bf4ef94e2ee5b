package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.annotations.SerializedName

/**
 * Records a sequence number, the count of prior requests overall and within the session, and the
 * time spent in the session in milliseconds, all written by Gson under short keys. Two instances
 * are equal only when all four values match, and the hash mixes the same four values in the same
 * order.
 */
class AppStats(
    @SerializedName("seq_num") private val sequenceNumber: String,
    @SerializedName("preqs") private val priorRequestCount: Int,
    @SerializedName("preqs_in_session") private val priorRequestInSessionCount: Int,
    @SerializedName("time_in_session") private val timeInSessionMilliseconds: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppStats) return false

        if (sequenceNumber != other.sequenceNumber) return false
        if (priorRequestCount != other.priorRequestCount) return false
        if (priorRequestInSessionCount != other.priorRequestInSessionCount) return false
        if (timeInSessionMilliseconds != other.timeInSessionMilliseconds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sequenceNumber.hashCode()
        result = 31 * result + priorRequestCount.hashCode()
        result = 31 * result + priorRequestInSessionCount.hashCode()
        // Long.hashCode folds the upper and lower 32 bits together, so session times beyond the
        // Int range still change the hash.
        result = 31 * result + timeInSessionMilliseconds.hashCode()
        return result
    }

    override fun toString(): String = "AppStats(sequenceNumber=$sequenceNumber, " +
        "priorRequestCount=$priorRequestCount, priorRequestInSessionCount=$priorRequestInSessionCount, " +
        "timeInSessionMilliseconds=$timeInSessionMilliseconds)"
}
