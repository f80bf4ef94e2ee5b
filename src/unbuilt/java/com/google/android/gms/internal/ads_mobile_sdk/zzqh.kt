package com.google.android.gms.internal.ads_mobile_sdk

// Stores the given cookie in the WebView cookie manager, if there is one
internal class zzqh(
    private val zza: zzqk,
    private val zzb: String,
) : () -> Unit {
    /**
     * With no cookie manager nothing is set, and Unit is returned in place of the call.
     */
    override operator fun invoke() = zzqk.zzE(zza)?.setCookie(zzqk.zzv(zza).zzq(), zzb) ?: Unit
}
