/*
 * Renders a server response's ad configurations through mediation renderers, several at a time,
 * and returns the successful result with the lowest config index, or a no-fill error. render
 * stores the transaction and calls renderAdConfigs, which copies the configs into
 * remainingAdConfigs and launches parallelRenderCount worker loops. Each loop takes the next
 * eligible config under renderMutex, renders it and records the outcome. The mutex guards the
 * shared bookkeeping: the remaining and in-flight lists, the busy exclusion keys, and the best
 * index and response. Once nothing left could beat the best result, the workers are cancelled from
 * backgroundScope.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.os.SystemClock

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class MediationRenderer(
  private val backgroundScope: CoroutineScope,
  private val backgroundContext: CoroutineContext,
  private val clock: Clock,
  private val renderingMonitor: AdLoadProcessor,
  private val adRendererProvider: RendererRegistryFactory,
) {
  /**
   * Starts at Int.MAX_VALUE, so the first success always wins and every config passes the index
   * check in takeNextAdConfig.
   */
  private var bestConfigIndex = Int.MAX_VALUE
  private val renderMutex = Mutex()
  /**
   * Exclusion keys of configs now rendering; a config whose key is here is skipped, so configs
   * sharing a key never render at the same time.
   */
  private val usedConfigIds = HashSet<String>()
  private val inflightConfigs = mutableListOf<AdConfiguration>()
  private lateinit var remainingAdConfigs: MutableList<AdConfiguration>
  private var bestResponse: Result.Success? = null
  private lateinit var serverTransaction: ServerTransaction
  private lateinit var renderingJobs: List<Job>

  /**
   * Cancels the rendering jobs once no in-flight or remaining ad config can beat the best rendered
   * ad config found so far.
   */
  private fun cancelRenderingJobs() {
    renderingJobs.forEach {
      val unused =
        it.cancel(
          CancellationException(
            "Best possible ad config has been rendered, cancelling inflight renderers."
          )
        )
    }
  }

  private suspend fun loadAdConfigs() {
    renderMutex.withLock { remainingAdConfigs =  serverTransaction.serverResponse.adConfigs.toMutableList() }
    renderingMonitor.startTransaction(serverTransaction)
  }

  private suspend fun renderAdConfigs(): Result {
    loadAdConfigs()
    coroutineScope {
      // We will render at least one ad config at a time.
      val parallelCount = maxOf(1, serverTransaction.serverResponse.renderSettings.parallelRenderCount)
      // Every job runs the same loop, so with a count of 3 and 5 configs at most 3 renders run at
      // once.
      val parallelPreRenderJobs = List(parallelCount) {
          launch {
            renderLoop()
          }
      }
      renderingJobs = parallelPreRenderJobs
    }
    // coroutineScope returns only after every worker has finished or been cancelled.
    renderingMonitor.awaitLoadResult()
    // bestResponse stays null when no config succeeded.
    return renderMutex.withLock { bestResponse } ?: Result.NoFillError(getNoFillError())
  }

  private suspend fun renderLoop() {
    // The let block yields Unit, which is non-null, so the loop ends only when takeNextAdConfig
    // returns null.
    while (takeNextAdConfig()?.let { adConfig ->
        val result = renderAdConfig(adConfig)
        renderMutex.withLock {
          inflightConfigs.remove(adConfig)
          // Frees the key so the next config sharing it can start.
          usedConfigIds.remove(adConfig.parallelExclusionKey)
          // Successes at index 3 and then 1 make 1 the best; a later success at 2 is ignored.
          if (result is Result.Success && adConfig.configIndex < bestConfigIndex) {
            bestConfigIndex = adConfig.configIndex
            bestResponse = result
          }
          val hasBetterInflightAdConfig = inflightConfigs.any { it.configIndex < bestConfigIndex }
          val hasBetterRemainingAdConfig = remainingAdConfigs.any { it.configIndex < bestConfigIndex }
          if (!hasBetterInflightAdConfig && !hasBetterRemainingAdConfig) {
            // Cancellation is launched rather than run here, so this loop can leave the locked
            // block; it also cancels this loop's own job.
            val unused = backgroundScope.launch { cancelRenderingJobs() }
          }
        }
      } != null
    ) {}
  }

  private suspend fun takeNextAdConfig(): AdConfiguration? {
    return renderMutex.withLock {
      // Only the first config with a free key is considered; if its index is above the best, null
      // is returned and this loop ends.
      remainingAdConfigs.firstOrNull { adConfig ->
          adConfig.parallelExclusionKey !in usedConfigIds
        }?.takeIf { adConfig -> adConfig.configIndex <= bestConfigIndex }?.also { adConfig ->
          inflightConfigs.add(adConfig)
          remainingAdConfigs.remove(adConfig)
          // Null or empty keys are not recorded, so such configs never block each other.
          adConfig.parallelExclusionKey?.takeIf { it.isNotEmpty() }?.also { usedConfigIds.add(it) }
        }
    }
  }

  private suspend fun renderAdConfig(adConfig: AdConfiguration): Result {
    val rendererRegistry = adRendererProvider.createRendererRegistry(serverTransaction, adConfig)

    // Takes the first renderer, in the config's order, that the registry knows and that reports
    // itself renderable.
    val selectedRenderer =
      adConfig.renderers
        .asSequence()
        .mapNotNull { requestedRenderer ->
          rendererRegistry.getRenderer(requestedRenderer)?.let { Pair(requestedRenderer, it) }
        }
        .firstOrNull { (_, rendererInstance) -> rendererInstance.isRenderable }

    // With no usable renderer, a no-fill outcome is recorded with zero duration.
    if (selectedRenderer == null) {
      return Result.NoFillError(getNoFillError())
          .also { errorResult -> renderingMonitor.recordOutcome(errorResult, adConfig, Duration.ZERO) }
    }

    val (rendererName, renderer) = selectedRenderer

    return try {
      renderingMonitor.markInflight(adConfig)
      val startTime = SystemClock.elapsedRealtime()
      val result: Result = renderer.renderWithTimeout(rendererName, adConfig.configIndex)
      val duration = (SystemClock.elapsedRealtime() - startTime).toDuration(DurationUnit.MILLISECONDS)
      renderingMonitor.recordOutcome(result, adConfig, duration)
      result
    } catch (e: CancellationException) {
      val errorResult = Result.NoFillError(getNoFillError())
      withContext(NonCancellable) {
        withContext(backgroundContext) {
          renderingMonitor.recordOutcome(errorResult, adConfig, Duration.ZERO)
        }
      }
      errorResult
    }
  }

  private fun getNoFillError(): String {
    // A server-supplied error reason takes precedence over the default no-fill message.
    return serverTransaction.serverResponse.renderSettings.errorReason?.toString()
      ?: AdErrorType.NO_FILL_ERROR.message
  }

  suspend fun render(
    serverTransaction: ServerTransaction,
  ): Result = TraceRegistry.startTrace(CuiName.CUI_NAME_ADREQUEST_MEDIATION, listOf("Mediation")).use { trace ->
    try {
      TraceRegistry.instance().requestMetrics().mediationMetrics().setAdConfigCount(serverTransaction.serverResponse.adConfigs.size)
      this.serverTransaction = serverTransaction
      // Error results are reported but still returned to the caller.
      renderAdConfigs().also {
        when(it) {
          is BaseAdError -> {
            ErrorReporter.reportError(it)
          }
          is Result.Success -> {}
        }
      }
    } catch (it: Throwable) {
      trace.recordThrowable(it)
      throw when(it) {
        is ThrowableWrapper -> it
        else -> {
          trace.recordFailure(it)
          // Timeout is checked first because TimeoutCancellationException is itself a
          // CancellationException.
          when(it) {
            is TimeoutCancellationException -> TimeoutCancelException(it)
            is CancellationException -> {
              WrappedCancellationException(it)
            }
            else -> WrappedException(it)
          }
        }
      }
    }
  }
}
