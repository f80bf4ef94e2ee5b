/*
 * Tracks the outcome of each renderer attempt for one server response and fires metric URL pings
 * once results are known. startTransaction must run first: it stores the transaction and the load
 * start time, and sizes a slot array to the number of ad configurations. markInflight and
 * recordOutcome then write slots by each configuration's index under a mutex. awaitLoadResult
 * treats the lowest-index filled slot as the winner, demotes later fills, and pings either the
 * winner's fill urls or the common no-fill urls. Every ping runs on backgroundScope after macro
 * expansion, so callers never wait on the network.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.os.SystemClock
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Handles post-processing of results that come from ad server.
 *
 * Processing includes pinging various metrics urls and storing lifecycle results.
 *
 * @param backgroundScope coroutine scope in which processing takes place
 */
internal class AdLoadProcessor(
  private val backgroundScope: CoroutineScope,
  private val clock: Clock,
  private val urlPinger: UrlPinger,
  private val macroExpander: MacroExpander,
  private val internalAdLoadEventEmitter: InternalAdLoadEventEmitter,
  private val adapterResponseInfoCollector: ResponseInfoBuilder,
  private val resultCount: Int,
) {
  /** Records the adconfig and result of a single renderer attempt. */
  private data class RenderId(
    val adConfiguration: AdConfiguration,
    var fillStatus: FillStatus,
    val elapsedRealtimeAfterRendered: Duration,
    val mediationErrorCode: Int?,
  )

  /**
   * Reading this before startTransaction throws UninitializedPropertyAccessException; launched
   * ping coroutines also read it when they run.
   */
  private lateinit var serverTransaction: ServerTransaction

  /**
   * Despite the name, this holds the elapsedRealtime at load start, and every elapsed value passed
   * to macro expansion is measured from it.
   */
  private var loadStartMillis: Duration = Duration.ZERO

  /**
   * Guards the results array and the fillStatus of its entries, which markRenderedResults mutates
   * in place.
   */
  private val mutex = Mutex()

  /** One slot per ad configuration of the server response. */
  private lateinit var results: Array<RenderId?>

  suspend fun startTransaction(serverTransaction: ServerTransaction) {
    this.serverTransaction = serverTransaction
    // elapsedRealtime is monotonic since boot, so wall-clock changes do not skew the measured load
    // durations.
    this.loadStartMillis = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
    adapterResponseInfoCollector.loadFromTransaction(serverTransaction)
    mutex.withLock {
      // A configuration whose index is outside 0 until size makes later slot writes throw.
      this.results = arrayOfNulls(serverTransaction.serverResponse.adConfigurations.size)
    }
  }

  suspend fun markInflight(adConfig: AdConfiguration) {
    mutex.withLock {
      // Placeholder with zero time and no error code, replaced when recordOutcome writes the same
      // index.
      results[adConfig.index] = RenderId(adConfig, FillStatus.INFLIGHT, Duration.ZERO, null)
    }
  }

  /**
   * Processes [RenderResult].
   *
   * @param renderResult The completed [RenderResult]
   * @param adConfiguration the [AdConfiguration] the result belongs to
   * @param elapsedRealtime the elapsed time at which the [RenderResult] was received
   */
  suspend fun recordOutcome(
    renderResult: RenderResult,
    adConfiguration: AdConfiguration,
    elapsedRealtime: Duration,
  ) {
    adapterResponseInfoCollector.onRenderResult(adConfiguration, elapsedRealtime, renderResult)
    val mediationErrorCode =
      when (renderResult) {
        is InternalMediationError -> renderResult.mediationAdError.errorCode
        else -> null
      }

    // For example, an InternalMediationError whose code equals NO_FILL's value maps to NO_FILL,
    // and an ExceptionAdError wrapping a CancellationException maps to CANCELLED.
    val fillStatus =
      when (renderResult) {
        is SuccessResponse -> FillStatus.FILL
        is TimeoutError -> FillStatus.TIMEOUT
        is ExceptionAdError ->
          when (renderResult.exception) {
            is CancellationException -> FillStatus.CANCELLED
            else -> FillStatus.EXCEPTION
          }
        is InternalMediationError ->
          when (mediationErrorCode) {
            LoadAdError.ErrorCode.NOT_FOUND.value -> FillStatus.NOT_FOUND
            LoadAdError.ErrorCode.NO_FILL.value -> FillStatus.NO_FILL
            else -> FillStatus.ERROR
          }
        else -> FillStatus.ERROR
      }

    mutex.withLock {
      // A later outcome for the same index overwrites the earlier record.
      results[adConfiguration.index] =
        RenderId(adConfiguration, fillStatus, elapsedRealtime, mediationErrorCode)
    }

    // The elapsed time for these pings is measured now from load start, not taken from the
    // elapsedRealtime parameter.
    when (renderResult) {
      is ErrorResponse ->
        launchTracking(
          adConfiguration.noFillUrls,
          adConfiguration,
          elapsedRealtime =
            SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS) - loadStartMillis,
        )
      else -> {}
    }
  }

  suspend fun awaitLoadResult() {
    val elapsedRealtimeAfterAwaitingResults =
      mutex.withLock {
        SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS) - loadStartMillis
      }
    // Taken under a second lock, so slots may change between measuring the time and choosing the
    // winner.
    val winningConfig =
      mutex.withLock {
        // find returns the first match in index order: with slots NO_FILL, FILL, FILL, index 1
        // wins and index 2 becomes RENDERED_BUT_LOST.
        results
          .find { it?.fillStatus == FillStatus.FILL }
          ?.adConfiguration
      }

    if (winningConfig == null) {
      // With no filled slot, only the response-wide no-fill urls are pinged and no configuration
      // is passed to macro expansion.
      launchTracking(
        serverTransaction.serverResponse.commonConfiguration.noFillUrls,
        adConfiguration = null,
        elapsedRealtimeAfterAwaitingResults,
      )
      return
    }

    adapterResponseInfoCollector.trimAdapterResponses(relativeToConfig = winningConfig)

    markRenderedResults(
      elapsedRealtimeAfterAwaitingResults,
      relativeTo = winningConfig,
    )

    internalAdLoadEventEmitter.onAdLoaded()
    launchTracking(
      urls = winningConfig.fillUrls,
      adConfiguration = winningConfig,
      elapsedRealtime = elapsedRealtimeAfterAwaitingResults,
    )
  }

  /**
   * Nulls are dropped and each RenderId is rendered through its data-class toString.
   */
  suspend fun joinResults(): String = mutex.withLock { results.filterNotNull().joinToString("_") }

  /**
   * Marks every filled result after [relativeTo] as rendered but lost and pings its no-fill urls.
   */
  private suspend fun markRenderedResults(
    elapsedRealtime: Duration,
    relativeTo: AdConfiguration,
  ) {
    mutex.withLock {
      // Only later slots are scanned; earlier ones held no FILL when the winner was found.
      for (nextIndex in relativeTo.index + 1 until results.size) {
        if (
          results[nextIndex]?.fillStatus == FillStatus.FILL
        ) {
          results[nextIndex]?.let {
            it.fillStatus = FillStatus.RENDERED_BUT_LOST
            // Safe to call under the lock because it only launches a coroutine and never takes the
            // non-reentrant mutex itself.
            launchTracking(
              urls = it.adConfiguration.noFillUrls,
              adConfiguration = it.adConfiguration,
              elapsedRealtime = elapsedRealtime,
            )
          }
        }
      }
    }
  }

  private suspend fun launchTracking(
    urls: List<String>?,
    adConfiguration: AdConfiguration?,
    elapsedRealtime: Duration,
  ) {
    backgroundScope.launch {
      // Null urls ping nothing; the urls are expanded and pinged one after another within a single
      // coroutine.
      urls?.forEach { url ->
        urlPinger.ping(
          macroExpander.expand(
            url,
            serverTransaction,
            adConfiguration,
            elapsedRealtime,
            resultCount,
          )
        )
      }
    }
  }
}
