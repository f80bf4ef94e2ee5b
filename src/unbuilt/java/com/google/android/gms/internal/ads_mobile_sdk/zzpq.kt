package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

// Suspend lambda in getAdIdInfo: reads the advertising id info, or null when that fails
internal class zzpq(
    private val zzb: zzqk
) : suspend () -> AdvertisingIdClient.Info? {
    /**
     * Any Exception from the lookup is logged and turned into null, so callers get null instead of
     * a throw.
     */
    override suspend fun invoke(): AdvertisingIdClient.Info? {
        val context: Context = zzqk.zzs(zzb)
        return try {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: Exception) {
            zzbas.zzf("Exception while getting advertising Id info", e)
            null
        }
    }
}
