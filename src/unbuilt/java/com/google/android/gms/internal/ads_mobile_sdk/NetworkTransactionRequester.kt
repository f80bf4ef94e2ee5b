/*
 * Performs one ad request transaction as a chain of suspending steps, returning the first
 * BaseAdError a step yields. It gets a JavaScript engine and the signals, turns the signals into
 * JSON, and evaluates AFMA_getAdDictionary on it inside a URL-building trace span to get a
 * BuildAdUrlResult. The signals and that result go to the request executor, and the processed
 * response is acted on, traced, and wrapped with the base request into an emitted
 * ServerTransaction.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import com.google.gson.GsonBuilder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal class NetworkTransactionRequester(
  private val javascriptEngineFactory: JavascriptEngineFactory,
  private val networkResponseRequester: NetworkRequestExecutor,
  private val signalsProvider: SignalsProvider,
  private val baseRequest: BaseRequest,
  private val internalAdRequestEventEmitter: InternalAdRequestEventEmitter,
  private val actionFunction: ActionFunction,
) : AdRequestAction {
  override suspend fun handleAction(): Result<ServerTransaction> {

    val jsEngineResult = javascriptEngineFactory.getJavascriptEngine()
    // Each step's error is returned as-is, so a failed step ends the request before any later step
    // runs.
    if (jsEngineResult is BaseAdError) return jsEngineResult

    val javascriptEngine = (jsEngineResult as Success).result

    val signalsResult = signalsProvider.getSignals()
    if (signalsResult is BaseAdError) return signalsResult

    val signals = (signalsResult as Success).result

    // SignalsTypeAdapterFactory is registered so that the signals object is serialized through its
    // adapters rather than by default reflection.
    val gson =
      GsonBuilder().registerTypeAdapterFactory(SignalsTypeAdapterFactory()).create()
    val buildAdUrlResult: Result<BuildAdUrlResult> =
      TraceRegistry.startSpan(CuiName.CUI_NAME_ADREQUEST_BUILDURL, listOf<String?>())
        .use { span: TraceSpan ->
          try {
            val json: String = gson.toJson(signals)

            val parsedResult: Result<BuildAdUrlResult> =
              BuildAdUrlResultParser.parseBuildUrlResult(javascriptEngine
                .evaluateWithRequestId("AFMA_getAdDictionary", json))

            // A parse error is reported here but still returned from the span, so the check after
            // the span ends the request.
            if (parsedResult is BaseAdError) {
              ErrorReporter2.report(parsedResult)
            }
            parsedResult
          } catch (t: Throwable) {
            span.setException(t)
            // An already-wrapped failure is rethrown unchanged, so it is neither wrapped twice nor
            // ends this span.
            if (t is ThrowableWrapper) {
              throw t
            }

            span.end(t)

            // Wrap the failure while keeping timeouts and cancellations distinguishable.
            if (t is TimeoutCancellationException) {
              // TimeoutCancellationException is a CancellationException, so it must be tested
              // first or timeouts would become WrappedCancellationException.
              throw TimeoutCancelException(t)
            } else if (t is CancellationException) {
              throw WrappedCancellationException(t)
            } else {
              throw WrappedException2(t)
            }
          }
        }

    if (buildAdUrlResult is BaseAdError) return buildAdUrlResult

    val processedResponse: Result<ProcessedAdResponse> =
      networkResponseRequester.requestTransaction(
        signals,
        (buildAdUrlResult as Success).result,
      )

    if (processedResponse is BaseAdError) return processedResponse

    val response = (processedResponse as Success).result
    // Actions carried in the response are handled before its response id is traced and the
    // transaction is built and emitted.
    actionFunction.handleActions(response)
    TraceRegistry.tracing()
      .traceParams()
      .traceMetaSet()
      .record(response.responseMetadata.responseId)
    // The transaction is emitted to listeners before the Success result is returned.
    val serverTransaction = ServerTransaction(ServerRequest(baseRequest), response)
    internalAdRequestEventEmitter.emit(serverTransaction)
    return Success(serverTransaction)
  }
}
