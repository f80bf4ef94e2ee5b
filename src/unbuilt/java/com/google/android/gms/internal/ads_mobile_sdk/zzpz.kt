/*
 * Invoking it calls the static zzqk.zzF with the held instance and null for both other arguments.
 */
package com.google.android.gms.internal.ads_mobile_sdk

// Continuation of getWithCheck
internal class zzpz(
    private val zzc: zzqk
) {
    suspend operator fun invoke(): Any? {
        return zzqk.zzF(zzc, null, null)
    }
}
