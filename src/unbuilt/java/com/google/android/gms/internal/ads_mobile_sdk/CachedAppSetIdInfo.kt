/*
 * Pairs a possibly null App Set ID info with a Duration timestamp.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.appset.AppSetIdInfo
import kotlin.time.Duration

internal data class CachedAppSetIdInfo(
    val appSetIdInfo: AppSetIdInfo?,
    val timestamp: Duration,
)
