/*
 * Invoking it calls zzqk.zzG with the held instance and two null arguments, and returns its
 * result.
 */
package com.google.android.gms.internal.ads_mobile_sdk

// Continuation of runWithCheck
internal class zzqf(
    private val zzc: zzqk
) {
    suspend operator fun invoke(): Any? {
        return zzqk.zzG(zzc, null, null)
    }
}
