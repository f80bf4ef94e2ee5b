/*
 * Calls zza(false) on the object that zzqk.zzC gives for the held instance and returns the result.
 */
package com.google.android.gms.internal.ads_mobile_sdk

// Suspend lambda in getPerAppIdV1
internal class zzpv(
    private val zza: zzqk
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return zzqk.zzC(zza).zza(false)
    }
}
