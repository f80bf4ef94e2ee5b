/*
 * Runs an ad request on loadScope and turns its outcome into one callback on backgroundScope.
 * Subclasses supply requestAd and may override processResponse. A success, an error response and a
 * thrown exception each pick a different callback, and errors and exceptions are also sent to
 * ErrorReporter.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal abstract class AbstractAdLoader(
  val loadScope: CoroutineScope,
  val backgroundScope: CoroutineScope,
  val traceMetaSet: TraceMetaSet,
  val flags: ExecutorFlags,
  val rootTraceCreator: RootTraceCreator,
  val requestId: String,
  val requestType: RequestConfig,
) {

  /**
   * Returns at once; the request and the callback both happen later, inside loadScope.
   */
  fun load(internalAdLoadCallback: InternalAdLoadCallback) {
    loadScope.launch { callLoadInternalAd(internalAdLoadCallback) }
  }

  private suspend fun callLoadInternalAd(internalAdLoadCallback: InternalAdLoadCallback) {
    try {
      // The ResponseInfo is used only to build the LoadAdError on failure.
      val (response, signalGenerationInfo) = requestAd()
      when (response) {
        is SuccessResponse -> {
          // Merges the session's trace metadata into this loader's set before prepare and
          // processResponse run.
          traceMetaSet.addAll(response.result.traceMetaSet)
          response.result.prepare()

          processResponse(response.result)
          // The callback is delivered on the background scope.
          ErrorReporter.launchIn(backgroundScope) {
            internalAdLoadCallback.onAdLoaded(response)
          }
        }
        is ErrorResponse -> {
          ErrorReporter.reportError(response)
          ErrorReporter.launchIn(backgroundScope) {
            internalAdLoadCallback.onAdFailedToLoad(toLoadAdError(response, signalGenerationInfo))
          }
        }
      }
    } catch (e: Exception) {
      // Catches exceptions from requestAd, prepare or processResponse, so onException replaces the
      // other callbacks.
      ErrorReporter.instance.reportException(e)
      ErrorReporter.launchIn(backgroundScope) {
        internalAdLoadCallback.onException(e)
      }
    }
  }

  @Throws(AdRequestException::class)
  abstract suspend fun requestAd(): Pair<AppSetResult<AdSession>, ResponseInfo?>

  /**
   * Does nothing by default; an override runs before onAdLoaded is scheduled.
   */
  open suspend fun processResponse(adSession: AdSession) {}

  companion object {
    @JvmStatic
    fun toLoadAdError(error: ErrorResponse, info: ResponseInfo?) =
      LoadAdError(error.errorCode.toLoadAdErrorCode(), ErrorUtils.getErrorMessage(error), info)
  }
}
