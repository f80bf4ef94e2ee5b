package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.annotations.SerializedName

/**
 * Represents a collection of quality-related signals, currently focused on app-specific statistics.
 *
 * This class is designed to be serialized.
 *
 * @property appStats An [AppStats] object containing the app's statistics.
 */
internal data class QualitySignals(@SerializedName("app") val appStats: AppStats)
