package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.annotations.SerializedName

/**
 * Represents information about the SDK's environment.
 *
 * @property isInstantApp Indicates whether the SDK is running in an instant app context.
 * @property isPrivilegedProcess Indicates whether the SDK is running in a privileged process.
 */
internal data class SdkEnvironment(
    @SerializedName("instant_app") var isInstantApp: Boolean? = null,
    @SerializedName("is_privileged_process") var isPrivilegedProcess: Boolean = false,
)
