package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.annotations.SerializedName

/**
 * Carries a width, a height and a fluid-height flag that Gson writes under the annotated keys,
 * with equality and hashing taken from all three values.
 */
internal class AdSizeBundle(
    @SerializedName("width") private val width: Int,
    @SerializedName("height") private val height: Int,
    @SerializedName("is_fluid_height") private val isFluid: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSizeBundle) return false

        if (width != other.width) return false
        if (height != other.height) return false
        if (isFluid != other.isFluid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // Multiplying by 31 makes the hash depend on field order: width 3 and height 5 give 98
        // here, while 5 by 3 gives 158.
        result = 31 * result + height.hashCode()
        result = 31 * result + isFluid.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdSizeBundle(width=$width, height=$height, isFluid=$isFluid)"
    }
}
