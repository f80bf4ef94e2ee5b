/*
 * Invoking it calls zzd on the held zzqk with a null argument and returns the result.
 */
package com.google.android.gms.internal.ads_mobile_sdk

// Continuation of setConsentAllowlist
internal class zzqg(
    private val zzb: zzqk
) {
    suspend operator fun invoke(): Any? {
        return zzb.zzd(null)
    }
}
