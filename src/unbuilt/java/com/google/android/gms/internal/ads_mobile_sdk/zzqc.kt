/*
 * This coroutine body ignores the scope it receives and runs zzqk.zzq on the held instance. Any
 * result from that call is dropped, since invoke returns Unit.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

// Coroutine started from onSharedPreferenceChanged
internal class zzqc(
    private val zzb: zzqk
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        zzqk.zzq(zzb)
    }
}
