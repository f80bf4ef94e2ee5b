package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.annotations.SerializedName

class AdKeyAdSize internal constructor(width: Int = 0, height: Int = 0) {
    // The constructor arguments are kept in the two fields.
    @SerializedName("width") private var width: Int = width
    @SerializedName("height") private var height: Int = height

    /**
     * Instances compare equal when their widths and heights match, because equality reads only
     * the two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdKeyAdSize) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // For width 320 and height 50 the hash is 31 * 320 + 50 = 9970.
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdKeyAdSize(width=$width, height=$height)"
    }
}
