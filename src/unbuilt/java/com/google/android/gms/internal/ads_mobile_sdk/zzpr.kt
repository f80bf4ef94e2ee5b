/*
 * Invoking it forwards straight to zzf on the held zzqk and returns that result unchanged.
 */
package com.google.android.gms.internal.ads_mobile_sdk

// Continuation of getAppSetIdInfoAndUpdateCache
internal class zzpr(
    private val zzb: zzqk
) {
    suspend operator fun invoke(): Any? {
        return zzb.zzf()
    }
}
