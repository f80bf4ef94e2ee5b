package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.annotations.SerializedName

// This class represents Play Store signals from the device for signal collection.
internal data class PlayStoreSignals(
    @SerializedName("package_version") var playStoreVersion: String? = null,
)
