package com.google.android.gms.internal.ads_mobile_sdk

import android.os.SystemClock
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.withLock

// Suspend lambda in getAppSetIdInfoAndUpdateCache: returns the cached info while it is fresh,
// otherwise the running fetch or a newly started one
internal class zzpt(
    private val zzd: zzqk
) : suspend () -> Deferred<*>? {
    override suspend fun invoke(): Deferred<*>? {
        return zzqk.zzt(zzd).withLock {
            if (zzqk.zzu(zzd) != null) {
                zzqk.zzK(zzd)
                val now = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
                // The cache is valid until its timestamp plus the configured lifetime
                if (now < zzqk.zzu(zzd)!!.zzb() + zzqk.zzv(zzd).zzah()) {
                    // This return leaves invoke directly; withLock still releases the lock on the
                    // way out.
                    return CompletableDeferred(zzbcm(zzqk.zzu(zzd)!!))
                }
            }

            val job = zzqk.zzw(zzd)
            // Reusing the active job lets concurrent callers share one fetch rather than each
            // starting another.
            if (job != null && job.isActive) {
                zzqk.zzw(zzd)
            } else {
                // The new job runs zzps, which takes this same lock before it writes the cache.
                zzqk.zzx(zzd, zzbas.zzc(zzqk.zzy(zzd), EmptyCoroutineContext, zzps(zzd)))
                zzqk.zzw(zzd)
            }
        }
    }
}
