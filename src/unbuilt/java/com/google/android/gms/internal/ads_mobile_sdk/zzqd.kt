/*
 * Invoking it returns zzqk.zzb applied to the held instance, with nothing changed.
 */
package com.google.android.gms.internal.ads_mobile_sdk

// Continuation of runInternal
internal class zzqd(
    private val zzb: zzqk
) {
    suspend operator fun invoke(): Any? {
        return zzqk.zzb(zzb)
    }
}
