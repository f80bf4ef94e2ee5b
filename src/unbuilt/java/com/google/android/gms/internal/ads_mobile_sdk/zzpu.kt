/*
 * Invoking it calls zzc on the held zzqk and returns that result as it is.
 */
package com.google.android.gms.internal.ads_mobile_sdk

// Continuation of getConsentStringBundle
internal class zzpu(
    private val zzc: zzqk
) {
    suspend operator fun invoke(): Any? {
        return zzc.zzc()
    }
}
