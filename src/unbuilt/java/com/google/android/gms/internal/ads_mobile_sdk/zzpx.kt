/*
 * Returns the result of zza on the object that zzqk.zzB yields for the held instance.
 */
package com.google.android.gms.internal.ads_mobile_sdk

// Suspend lambda in getSessionId
internal class zzpx(
    private val zzb: zzqk
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return zzqk.zzB(zzb).zza()
    }
}
