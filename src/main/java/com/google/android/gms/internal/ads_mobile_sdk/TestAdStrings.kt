/*
 * Looks up the localized test-ad text and returns the literal "Test Ad" when the string resource
 * is missing, so callers always get a non-empty label.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import android.content.res.Resources
import com.google.android.libraries.ads.mobile.sdk.R

internal object TestAdStrings {
    fun getTestAdText(context: Context): String =
        try {
            context.resources.getString(R.string.test_ad)
        } catch (e: Resources.NotFoundException) {
            "Test Ad"
        }
}
