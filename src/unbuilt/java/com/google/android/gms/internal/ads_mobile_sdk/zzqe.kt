package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

// Coroutine started from runInternal: refreshes the app set id info cache
internal class zzqe(
    private val zzb: zzqk
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused, and the result of zzf is discarded.
        zzb.zzf()
    }
}
