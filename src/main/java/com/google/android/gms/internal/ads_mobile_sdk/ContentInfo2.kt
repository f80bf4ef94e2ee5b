/*
 * Holds three optional fingerprint strings that Gson writes under the annotated keys. The primary
 * constructor fills them from its arguments, and the no-argument constructor leaves all three
 * null. Equality compares all three strings, and the hash folds them in the same order.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.annotations.SerializedName

internal class ContentInfo2(
    appContentFingerprint: String?,
    appContentViewableFingerprint: String?,
    appContentVerticalFingerprint: String?,
) {
    // The constructor arguments initialize the fields.
    @SerializedName("fingerprint") private var appContentFingerprint: String? = appContentFingerprint
    @SerializedName("v_fp") private var appContentViewableFingerprint: String? = appContentViewableFingerprint
    @SerializedName("v_fp_vertical") private var appContentVerticalFingerprint: String? = appContentVerticalFingerprint

    /**
     * Offers a no-argument constructor; it leaves every field null.
     */
    constructor() : this(null, null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentInfo2) return false

        if (appContentFingerprint != other.appContentFingerprint) return false
        if (appContentViewableFingerprint != other.appContentViewableFingerprint) return false
        if (appContentVerticalFingerprint != other.appContentVerticalFingerprint) return false

        return true
    }

    override fun hashCode(): Int {
        // A val holds the first step and a second var the rest, but the result equals the usual
        // 31-fold over the three strings, with each null counted as 0.
        val result = appContentFingerprint?.hashCode() ?: 0
        var result1 = 31 * result + (appContentViewableFingerprint?.hashCode() ?: 0)
        result1 = 31 * result1 + (appContentVerticalFingerprint?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        // The printed label is ContentInfo, without the 2 in the class name.
        return "ContentInfo(appContentFingerprint=$appContentFingerprint, " +
                "appContentViewableFingerprint=$appContentViewableFingerprint, " +
                "appContentVerticalFingerprint=$appContentVerticalFingerprint)"
    }

}
