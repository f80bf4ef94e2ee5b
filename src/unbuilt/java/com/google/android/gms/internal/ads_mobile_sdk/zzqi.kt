/*
 * Returns zzqk.zzr for the held instance. The annotation declares that zzmz may reach Java
 * callers.
 */
package com.google.android.gms.internal.ads_mobile_sdk

// Continuation of updateConsentAllowList
internal class zzqi(
    private val zzf: zzqk
) {
    @Throws(zzmz::class)
    suspend operator fun invoke(): Any? = zzqk.zzr(zzf)
}
