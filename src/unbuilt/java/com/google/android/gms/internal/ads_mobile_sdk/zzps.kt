package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.sync.withLock

// Suspend lambda in getAppSetIdInfoAndUpdateCache: fetches the app set id info and caches a successful result
internal class zzps(
    private val zze: zzqk
) : suspend () -> zzbcq {
    override suspend fun invoke(): zzbcq {
        val result: zzbcq = zzpb.zza(zzqk.zzz(zze))
        // Only a zzbcm result is cached; any other result is returned without touching the cache.
        if (result !is zzbcm) {
            return result
        }

        // The cache is written under the same lock that zzpt reads it under.
        zzqk.zzt(zze).withLock { zzqk.zzA(zze, result.zza() as zzpd) }
        return result
    }
}
