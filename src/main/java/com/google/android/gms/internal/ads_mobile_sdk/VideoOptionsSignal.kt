/*
 * Video playback preferences serialized by Gson under the annotated keys; by default video starts
 * muted, with click-to-expand and custom controls off.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.annotations.SerializedName

internal data class VideoOptionsSignal(
    @SerializedName("startMuted") private val startMuted: Boolean = true,
    @SerializedName("clickToExpandRequested") private val clickToExpandRequested: Boolean = false,
    @SerializedName("customControlsRequested") private val customControlsRequested: Boolean = false,
)
