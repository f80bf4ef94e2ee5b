/*
 * Launches zzb in zze's scope. If zzf's value is non-empty, calls zzzz.zzb immediately; otherwise
 * it first waits for that job, for at most zzh's zzt timeout.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

internal suspend fun zzabd.runInternal() {
    val cldTaskJob = zzabd.zze(this).launch { this@runInternal.zzb() }
    if (zzabd.zzf(this).zza().zza().length > 0) {
        zzzz.zzb(zzabd.zzg(this))
    } else {
        try {
            withTimeout(zzabd.zzh(this).zzt()) {
                cldTaskJob.join()
            }
        } catch (e: TimeoutCancellationException) {
            // Go on without the config download once the wait times out.
        }
        zzzz.zzb(zzabd.zzg(this))
    }
}
