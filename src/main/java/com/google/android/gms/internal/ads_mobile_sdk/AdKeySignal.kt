/*
 * Holds an activity name, an ad size and a list of parents as Gson-serialized fields, and gives
 * the class value equality so two signals with the same three values compare and hash alike.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.annotations.SerializedName

internal class AdKeySignal {
    @SerializedName("activity") private var activity: String = ""
    @SerializedName("size") private var adSize: AdKeyAdSize = AdKeyAdSize()
    @SerializedName("parents") private var parents: List<Any> = listOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdKeySignal) return false

        if (activity != other.activity) return false
        if (adSize != other.adSize) return false
        // The parents lists compare element by element, in order.
        if (parents != other.parents) return false

        return true
    }

    override fun hashCode(): Int {
        var result = activity.hashCode()
        result = 31 * result + adSize.hashCode()
        result = 31 * result + parents.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdKeySignal(activityName=$activity, adSize=$adSize, parents=$parents)"
    }
}
