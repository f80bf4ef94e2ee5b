package com.google.android.gms.internal.ads_mobile_sdk

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeout

/**
 * Responsible for querying and aggregating signals from a set of configured signal sources.
 *
 * @property signalSourceConfigs The set of signal source configurations to be used.
 * @property uiScope A [CoroutineScope] for UI jobs.
 * @property backgroundScope A [CoroutineScope] for background jobs.
 */
class SignalsProvider(
  private val signalSourceConfigs: Set<zzasv>,
  private val uiScope: CoroutineScope,
  private val backgroundScope: CoroutineScope,
  private val flags: zzvc,
  private val internalAdRequestEventEmitter: zzsq,
) {

  /**
   * Fetches signals from all configured sources and aggregates them into a single result.
   */
  @Throws(zzmz::class)
  suspend fun getSignals(): zzbcq {
    return zzbag.zzd(zzbt.CUI_NAME_ADREQUEST_SIGNALS, emptyMap()).use { trace ->
      try {
        val result =
          try {
            // An overall timeout becomes a zzbcn result instead of an exception, so it is returned
            // rather than rethrown.
            withTimeout(flags.zzV()) { getSignalsInternal() }
          } catch (e: TimeoutCancellationException) {
            zzbcn(cause = e)
          }
        if (result is zzbcg) {
          zzbas.zze(result)
        }
        result
      } catch (e: Throwable) {
        trace.zzj(e)
        // zznr is rethrown unchanged and skips trace.zzk.
        if (e is zznr) {
          throw e
        }
        trace.zzk(e)
        // TimeoutCancellationException is a CancellationException, so its branch must come first
        // or timeouts would surface as zzmy.
        when (e) {
          is TimeoutCancellationException -> throw zznb(e)
          is CancellationException -> throw zzmy(e)
          else -> throw zzmz(e)
        }
      }
    }
  }

  private suspend fun getSignalsInternal(): zzbcq {
    internalAdRequestEventEmitter.zzz()
    val signals = zzasy()
    signals.zzaG(44798263)
    val (asyncSignalSources, syncSignalSources) =
      zzg().partition { it.zzc() == zzasq.ASYNC }
    // The async jobs are parented to this SupervisorJob, not the caller, so one failure doesn't
    // cancel siblings and cleanup needs the explicit job.cancel().
    val job = SupervisorJob()
    // Start the async signal sources in their configured scope.
    val asyncSignals =
      asyncSignalSources.map { signalSourceConfig ->
        val scope =
          when (signalSourceConfig.zzd()) {
            zzass.BACKGROUND -> backgroundScope
            else -> uiScope
          }
        scope.async(job) { processSignal(signalSourceConfig, signals) }
      }

    // Run the remaining sources in order, then wait for the async ones; any failure cancels them.
    try {
      for (signalSourceConfig in syncSignalSources) {
        processSignal(signalSourceConfig, signals)
      }
      asyncSignals.awaitAll()
    } catch (e: zzasp) {
      job.cancel()
      return zzbck(e.message, zzbdk.INTERNAL_ERROR)
    } catch (e: Exception) {
      job.cancel()
      return zzbch(e)
    }

    return zzbcm(signals)
  }

  private suspend fun processSignal(signalSourceConfig: zzasv, signals: zzasy) {
    val result =
      try {
        // Each source has its own timeout; any failure becomes zzbch, so only a REQUIRED source
        // can abort the whole request.
        withTimeout(signalSourceConfig.zze().zza()) { signalSourceConfig.zza().zzb() }
      } catch (e: Exception) {
        zzbch(e)
      }
    if (result is zzbcm) {
      (result.zza() as zzaso).zza(signals)
    } else if (result is zzbcg && signalSourceConfig.zzb() == zzasr.REQUIRED) {
      throw zzasp(
        "Required signal with id ${signalSourceConfig.zza().zze().name} failed: $result"
      )
    }
  }

  /** Returns the configured signal sources whose signal type is not disabled by the flags. */
  private fun zzg(): List<zzasv> {
    val disabledSignalTypes =
      flags
        .zzU()
        .split(",")
        .toSet()
        .mapNotNull {
          // Entries that aren't integers, or that zzcd.zzb rejects, are dropped; "3,x,3" disables
          // only type 3.
          try {
            zzcd.zzb(it.toInt())
          } catch (e: Exception) {
            null
          }
        }
        .toSet()
    return signalSourceConfigs.filterNot { disabledSignalTypes.contains(it.zza().zze()) }
  }
}
