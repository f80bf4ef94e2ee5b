/*
 * Under the zzi lock, returns false unless zzk allows a fetch. It then calls zzp and records the
 * elapsed-realtime start and a true flag, so concurrent callers see that state before zzn runs
 * outside the lock, inside a span that use closes.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.os.SystemClock
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration.Companion.milliseconds
import java.util.concurrent.CancellationException

suspend fun zzabd.maybeFetchNewAppSettings(): Boolean {
    zzabd.zzi(this).withLock {
        if (!zzabd.zzk(this)) return false
        zzabd.zzp(this)
        zzabd.zzl(this, SystemClock.elapsedRealtime().milliseconds)
        zzabd.zzm(this, true)
    }
    val tracer = zzabd.zzj(this)
    val cuiName = zzbt.CUI_NAME_SDKINIT_CLD
    val traceContext = zzbah.zza()
    val span: zzazt = if (zzbag.zzg() != null) {
        zzbag.zzd(cuiName, emptyMap())
    } else {
        tracer.zza(cuiName, emptyMap(), traceContext)
    }
    return span.use {
        try {
            zzabd.zzn(this, true, null)
        } catch (e: Throwable) {
            // Record the failure on the span, then rethrow it wrapped by kind.
            span.zzj(e)
            // zznr is rethrown unchanged. Every other failure is also passed to zzk and then
            // wrapped.
            if (e is zznr) throw e
            span.zzk(e)
            // This check must come before the CancellationException one, since a timeout is itself
            // a CancellationException and would otherwise be wrapped as zzmy.
            if (e is TimeoutCancellationException) throw zznb(e)
            if (e is CancellationException) throw zzmy(e)
            throw zzmz(e)
        }
    }
}
