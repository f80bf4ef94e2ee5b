/*
 * Turns an ad response blob into a ServerTransaction by sending it through a JavaScript
 * normalization function and parsing what comes back. handleAction opens a trace span, gets an
 * engine from the factory, builds a JSON request from the serialized signals and the blob,
 * evaluates "google.afma.response.normalize", and parses the returned JSON with
 * ServerResponseParser. An error result at any step ends the labeled block early, is reported and
 * is returned. Thrown exceptions are recorded on the span and rethrown as request exceptions, and
 * `use` closes the span on every exit.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.util.concurrent.CancellationException
import kotlin.io.use
import kotlinx.coroutines.TimeoutCancellationException

class AdStringTransactionRequester(
    private val javascriptEngineFactory: JavascriptEngineFactory,
    private val adResponseBlob: String,
    private val signalGenerationData: SignalGenerationData,
    private val baseRequest: BaseRequest,
) : AdRequestAction {

    override suspend fun handleAction(): Result {
        val span = TraceRegistry.startSpan(CuiName.CUI_NAME_ADREQUEST_NORMALIZE_RESPONSE, emptyMap())
        return span.use {
            try {
                // The labeled run lets each failing step leave with `return@normalize`, so its
                // error still goes through the reporting below instead of returning from
                // handleAction directly.
                val normalizeResult: Result =
                    run normalize@{
                        // Only a Success is cast to JavascriptEngine and used; a BaseAdError from
                        // the factory becomes the block's result.
                        val engine =
                            when (val engineResult = javascriptEngineFactory.getJavascriptEngine()) {
                                is BaseAdError -> return@normalize engineResult
                                is Success -> engineResult.result as JavascriptEngine
                            }

                        // The payload takes the shape {"request": {"base_url": "", "signals":
                        // {...}}, "response": {"body": blob, "headers": {}}, "flags": {}}.
                        val requestJson = JsonObject()
                        val responseJson = JsonObject()
                        val delayedNormalizationRequestJson = JsonObject()

                        delayedNormalizationRequestJson.addProperty("base_url", "")
                        // getAsJsonObject throws if the signals do not serialize to a JSON object,
                        // and that exception is handled by the catch below.
                        delayedNormalizationRequestJson.add(
                            "signals",
                            GsonBuilder()
                                .registerTypeAdapterFactory(AdTypeAdapterFactory())
                                .create()
                                .toJsonTree(signalGenerationData.signals)
                                .getAsJsonObject(),
                        )

                        responseJson.addProperty("body", adResponseBlob)
                        responseJson.add("headers", JsonObject())

                        requestJson.add("request", delayedNormalizationRequestJson)
                        requestJson.add("response", responseJson)

                        val flags = JsonObject()
                        requestJson.add("flags", flags)

                        // A null JSON from a successful evaluation becomes an INTERNAL_ERROR
                        // instead of being handed to the parser.
                        val normalizedResult =
                            when (
                                val result =
                                    engine.evaluateJson(
                                        "google.afma.response.normalize",
                                        requestJson,
                                    )
                            ) {
                                is BaseAdError -> return@normalize result
                                is Success -> result.result as JsonObject?
                            } ?: return@normalize MessageAdError("Result from normalization was null.", ErrorCode.INTERNAL_ERROR)

                        when (val parseResult = ServerResponseParser.parse(normalizedResponse = normalizedResult)) {
                            is Success -> {
                                val normalizedResponse = parseResult.result
                                // The parsed response's metadata name is recorded with the latency
                                // recorder before the transaction is built.
                                TraceRegistry.getLatency().metrics.recorder.record(
                                    normalizedResponse.metadata.name,
                                )
                                // The transaction pairs a new ServerRequest, built from the
                                // caller's baseRequest, with the parsed response.
                                Success(
                                    ServerTransaction(
                                        serverRequest = ServerRequest(baseRequest = baseRequest),
                                        normalizedResponse = normalizedResponse,
                                    ),
                                )
                            }
                            is BaseAdError -> parseResult
                        }
                    }
                // Errors are reported once here, whichever step produced them; successes are
                // returned without reporting.
                if (normalizeResult is BaseAdError) {
                    ErrorReporter.report(normalizeResult)
                }
                normalizeResult
            } catch (e: Throwable) {
                // Every throwable is recorded, but an AdRequestException is rethrown unchanged and
                // does not mark the span failed.
                span.recordException(e)
                if (e is AdRequestException) {
                    throw e
                }
                // TimeoutCancellationException is a subclass of CancellationException, so it must
                // be tested first to map to the timeout exception rather than the cancelled one.
                span.markFailed(e)
                // Any other failure is wrapped according to its kind.
                when (e) {
                    is TimeoutCancellationException -> throw AdRequestTimeoutException(e)
                    is CancellationException -> throw AdRequestCancelledException(e)
                    else -> throw AdRequestFailedException(e)
                }
            }
        }
    }

    companion object
}
