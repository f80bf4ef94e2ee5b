package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A class that handles the collection of Real-Time Bidding (RTB) signals from multiple adapters.
 *
 * @param flags Flags providing the signal collection timeout.
 * @property context Android context for accessing resources and services.
 * @property clock Clock for time-related operations.
 * @property appState Representing the application's state, including potentially adapter data.
 * @property mediationAdapterProxyFactory Factory for creating mediation adapter proxies.
 * @property backgroundScope CoroutineScope for executing tasks in the background.
 * @property traceLogger Logger for tracing and reporting errors.
 */
class RtbSignalCollector(
  flags: ExecutorFlags,
  private val context: Context,
  private val clock: Clock,
  private val appState: AppState,
  private val mediationAdapterProxyFactory: AdapterFactory,
  private val backgroundScope: CoroutineScope,
  private val traceLogger: TraceLogger,
) {
  /**
   * Each adapter gets its own timeout window because adapters run in parallel, so the whole batch
   * is not bounded by the sum of them.
   */
  private val timeoutMillis: Long = flags.rtbSignalTimeoutMillis()

  // Guards access to the signal results
  private val mutex = Mutex()

  // List to store the signal results from each adapter
  private val signalResults = mutableListOf<RtbAdapterData>()

  /**
   * Generates RTB signals for different ad formats using multiple adapters.
   *
   * @param adSize ad size.
   * @param requestId The unique ID for the request.
   * @param baseRequest The base request object containing ad unit and network extras.
   * @return A list containing signal information from each adapter. The information at each index
   *   corresponds to a particular adapter.
   */
  suspend fun generateSignals(
    adSize: AdSize,
    requestId: String,
    baseRequest: BaseRequest,
  ): List<RtbAdapterData> {
    mutex.withLock { signalResults.clear() }
    val adapterData = appState.getAdapterData(baseRequest.adUnitId, requestId)
    // With a SupervisorJob, a failing adapter coroutine does not cancel its sibling adapter
    // coroutines.
    val supervisorJob = SupervisorJob()
    adapterData.entries
      .map { entry ->
        backgroundScope.async(supervisorJob) {
          processSignalRequest(entry, baseRequest, adapterData, requestId, adSize)
        }
      }
      .awaitAll()
    // Runs only after every adapter has added its entry. Entries are appended as each adapter
    // finishes, so their order follows completion time.
    return mutex.withLock { signalResults.toList() }
  }

  /** Processes a single RTB signal request for a given adapter. */
  private suspend fun processSignalRequest(
    entry: Map.Entry<String, Settings2>,
    baseRequest: BaseRequest,
    adapterDataMap: Map<String, Settings2>,
    requestId: String,
    adSize: AdSize,
  ) {
    val adapterName = entry.key
    val bundle =
      baseRequest.adNetworkExtrasBundles[adapterName] ?: Bundle() // Use an empty Bundle if null is returned
    val adapterData = adapterDataMap[adapterName]

    // Initialize localExtras as a new Bundle
    val localExtras = Bundle()
    // Missing adapter data or null parameters leave localExtras empty; values are stored as
    // strings.
    adapterData?.parameters?.forEach { (key, value) ->
      localExtras.putString(key, value)
    }

    collectSignals(adapterName, localExtras, bundle, requestId, adSize)
  }

  /**
   * Collects signals from a single adapter and stores the result.
   *
   * @param adapterName The name of the adapter.
   * @param localExtras Extras built from the adapter's parameters.
   * @param networkExtras Extra parameters specific to the ad network.
   * @param requestId The unique ID for the request.
   * @param adSize The requested ad size.
   */
  private suspend fun collectSignals(
    adapterName: String,
    localExtras: Bundle,
    networkExtras: Bundle,
    requestId: String,
    adSize: AdSize,
  ) {
    var adapterData: RtbAdapterData
    try {
      // The timeout covers adapter creation and the wait for its callback.
      adapterData =
        withTimeout(timeoutMillis) {
          requestAdapterSignals(adapterName, requestId, localExtras, networkExtras, adSize)
        }
    } catch (e: TimeoutCancellationException) {
      adapterData =
        RtbAdapterData(
          adapterName = adapterName,
          signalErrorMessage = "Adapter timed out.",
          signalErrorCode = SignalErrorCode.TIMEOUT.value,
        )
    } catch (e: Exception) {
      // Other failures are reported and converted into an error entry instead of propagating, so
      // every adapter yields exactly one result.
      traceLogger.reportError(e, "RtbAdapterSignalCollector.processCollectSignals")
      adapterData =
        RtbAdapterData(
          adapterName = adapterName,
          signalErrorMessage = "Adapter internal error.",
          signalErrorCode = SignalErrorCode.ADAPTER_ERROR.value,
        )
    }
    // Adapters finish concurrently, so the shared list is only changed under the mutex.
    mutex.withLock { signalResults.add(adapterData) }
  }

  /** Requests signals from a specific adapter. */
  private suspend fun requestAdapterSignals(
    adapterName: String,
    requestId: String,
    localExtras: Bundle,
    networkExtras: Bundle,
    adSize: AdSize,
  ): RtbAdapterData {
    val adapterProxyOrNull = mediationAdapterProxyFactory.createAdapter(adapterName, true)
    return suspendCancellableCoroutine { continuation ->
      val startTime = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
      // A null proxy or one that is not an RtbAdLoader resumes immediately with
      // FAILED_TO_INSTANTIATE, without waiting for the timeout.
      if (adapterProxyOrNull != null && adapterProxyOrNull is RtbAdLoader) {
        val signalCallbacks =
          RtbSignalCallbacks(
            adapterName = adapterName,
            adapterProxy = adapterProxyOrNull,
            startTime = startTime,
            clock = clock,
            continuation = continuation,
          )
        // The callbacks resume the continuation. If none is ever invoked, withTimeout cancels the
        // wait.
        adapterProxyOrNull.generateSignals(context, requestId, localExtras, networkExtras, adSize, signalCallbacks)
      } else {
        continuation.resume(
          RtbAdapterData(
            adapterName = adapterName,
            signalErrorMessage = "Adapter failed to instantiate.",
            signalErrorCode = SignalErrorCode.FAILED_TO_INSTANTIATE.value,
          )
        )
      }
    }
  }
}
