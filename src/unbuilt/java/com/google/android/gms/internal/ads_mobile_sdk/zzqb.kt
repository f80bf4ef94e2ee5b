/*
 * Forwards to zzqk.zzH with the held instance and a null second argument, and returns its result.
 */
package com.google.android.gms.internal.ads_mobile_sdk

// Continuation of handleUpdateAllowlistGmaError
internal class zzqb(
    private val zzc: zzqk
) {
    suspend operator fun invoke(): Any? {
        return zzqk.zzH(zzc, null)
    }
}
