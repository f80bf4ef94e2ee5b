/*
 * Forwards to zzqk.zzI with the held instance and a null second argument, and returns its result.
 */
package com.google.android.gms.internal.ads_mobile_sdk

// Continuation of handleUpdateAllowlistException
internal class zzqa(
    private val zzc: zzqk
) {
    suspend operator fun invoke(): Any? {
        return zzqk.zzI(zzc, null)
    }
}
