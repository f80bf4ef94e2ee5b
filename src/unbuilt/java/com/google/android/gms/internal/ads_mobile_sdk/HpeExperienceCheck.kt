/*
 * Reports whether the package manager lists the HPE_EXPERIENCE system feature, checked only on
 * Android R (API 30) and later; older versions and a NoSuchMethodError both give false.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.os.Build

/** Returns whether the device has the `HPE_EXPERIENCE` Play system feature. */
internal class HpeExperienceCheck(private val context: DeviceProperties) : () -> kotlin.Boolean {
    public override operator fun invoke(): kotlin.Boolean {
        var hasSystemFeature = false
        try {
            // Below API 30 the feature query is skipped and the result stays false.
            val versionSupported: kotlin.Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            when {
                versionSupported -> {
                    hasSystemFeature = this.context.appContext.packageManager
                        .hasSystemFeature("com.google.android.play.feature.HPE_EXPERIENCE")
                }
            }
        }

        catch (e: NoSuchMethodError) {
            return false
        }

        return hasSystemFeature
    }
}
