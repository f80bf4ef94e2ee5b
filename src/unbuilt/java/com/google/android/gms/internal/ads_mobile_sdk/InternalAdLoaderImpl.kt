/*
 * Loads one ad. It first waits for the request event and tags tracing with the request id and slot
 * index. Then, under a timeout taken from flags, it gets a transaction from transactionRequester
 * and passes it to transactionRenderer. A requester error skips rendering and becomes the result.
 * Each outcome is paired with ResponseInfo from the collector, and on success that info is also
 * stored on the session.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import androidx.annotation.MainThread
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal class InternalAdLoaderImpl(
  private val requestId: String,
  private val slotIndex: Int,
  private val adapterResponseInfoCollector: ResponseInfoCollector,
  private val transactionRequester: TransactionRequester,
  private val transactionRenderer: TransactionRenderer,
  private val traceMetaSet: TraceMetaSet,
  private val internalAdRequestEventEmitter: InternalAdRequestEventEmitter,
  private val flags: Flags,
) : InternalAdLoader {
  @MainThread
  override suspend fun loadAd(): Pair<SdkEither<AdSession2, SdkError>, ResponseInfo> {
    // The timeout below starts only after this wait, so the wait is not limited by it.
    internalAdRequestEventEmitter.awaitRequestEvent()

    traceMetaSet.traceParams().setRequestId(requestId)
    traceMetaSet.traceParams().setSlotIndex(slotIndex)

    val serverTransactionResult: SdkEither<AdSession2, SdkError>

    try {
      serverTransactionResult =
        withTimeout(flags.requestTimeout()) {
          val transaction =
            when (val actionResult = transactionRequester.handleAction()) {
              is SdkEither.SuccessResponse ->
                actionResult.result
              is SdkEither.ErrorResponse ->
                return@withTimeout actionResult
            }

          transactionRenderer.render(transaction)
        }
    } catch (e: TimeoutCancellationException) {
      // If the timeout fires, the result is an ExceptionResponse wrapping the cancellation instead
      // of a thrown exception.
      return ExceptionResponse(exception = e) to
        adapterResponseInfoCollector.getResponseInfo()
    }

    return if (serverTransactionResult is SdkEither.SuccessResponse) {
      // Success reads the info with requireResponseInfo, while the error and timeout paths use
      // getResponseInfo.
      val responseInfo = adapterResponseInfoCollector.requireResponseInfo()
      serverTransactionResult.result.responseInfo = responseInfo
      serverTransactionResult to responseInfo
    } else {
      serverTransactionResult to adapterResponseInfoCollector.getResponseInfo()
    }
  }
}
