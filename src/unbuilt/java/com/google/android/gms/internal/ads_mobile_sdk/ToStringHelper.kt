/*
 * Builds strings of the form prefix, value, then ")", presizing the StringBuilder from the value's
 * length plus the supplied byte, or through CommonHelpers.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import app.util.CommonHelpers

internal object ToStringHelper {

    @JvmStatic
    fun wrapValue(any: Any?, string: String, i: Byte): String {
        return StringBuilder(any.toString().length + i.toInt()).append(string).append(any).append(")").toString()
    }

    @JvmStatic
    fun wrapString(string1 : String, string2 : String, b : Byte): String {
        // string2 is the prefix and string1 is the value, the reverse of the parameter order.
        return StringBuilder(CommonHelpers.lengthWithOffset(string1, b)).append(string2).append(string1).append(")").toString()
    }
}
