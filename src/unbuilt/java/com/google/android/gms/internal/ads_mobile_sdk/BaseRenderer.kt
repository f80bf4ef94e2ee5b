/*
 * Defines an abstract renderer that holds one render's request, configuration and trace data, runs
 * a timed render and fills a signals builder from that data. Subclasses supply isRenderable and
 * renderInternal. renderWithTimeout passes isRenderable's result to renderInternal, limits it to
 * adConfiguration.renderTimeout inside a mediation adapter trace, reports error results and wraps
 * thrown failures. populateComponentBuilder feeds each held value to its matching create call and
 * returns the same builder.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * The private fields are read only by populateComponentBuilder, except uniqueRenderId, which
 * renderWithTimeout uses.
 */
internal abstract class BaseRenderer(
  val traceMetaSet: TraceMetaSet,
  private val baseRequest: BaseRequest,
  private val requestType: RequestConfig,
  private val startTimeMillis: Long,
  private val requestMode: Int,
  val adConfiguration: AdConfiguration,
  private val commonConfiguration: CommonConfiguration,
  val serverTransaction: ServerTransaction,
  private val uniqueRenderId: String,
) {
  /**
   * Its result reaches renderInternal as the shouldPrefetch flag.
   */
  abstract fun isRenderable(): Boolean

  companion object {
    /**
     * Renders within the configured timeout inside a mediation adapter trace. A timeout yields an
     * error result; any other failure is recorded on the trace and rethrown wrapped.
     */
    suspend fun BaseRenderer.renderWithTimeout(method: String, statusCode: Int): RenderResult {
      TraceRegistry.startTrace(
        CuiName.CUI_NAME_ADREQUEST_MEDIATION_ADAPTER,
          emptyList()
      ).use { trace ->
        try {
          // The trace request records the render id as url and the adapter class name as
          // content_type.
          val request = TraceRegistry.getMetaSet().getRequestBuilder().newRequest()
          request.url = uniqueRenderId
          request.method = method
          request.status_code = statusCode
          request.content_type = adConfiguration.adNetworkClassName
          val timeout = adConfiguration.renderTimeout
          return try {
            // When renderTimeout elapses, withTimeout cancels renderInternal and throws
            // TimeoutCancellationException, which is caught just below.
            withTimeout(timeout) { renderInternal(isRenderable()) }
          } catch (e: TimeoutCancellationException) {
            // A render timeout is reported as an error result instead of being thrown.
            RenderTimeoutError(
              "Timed out while waiting ${adConfiguration.renderTimeout} for rendering.",
              e
            )
          }.also { result ->
            if (result is BaseAdError) {
              // Error results, including the timeout error built above, are reported but still
              // returned normally.
              ErrorReporter.report(result)
            }
          }
        } catch (e: Throwable) {
          trace.setError(e)
          // If the error is a self-wrapped `ThrowableWrapper`, don't re-wrap it.
          if (e is ThrowableWrapper) {
            // A ThrowableWrapper is marked on the trace but not recorded as a failure, and it is
            // rethrown unchanged.
            throw e
          }
          trace.recordFailure(e)
          // TimeoutCancellationException is a subtype of CancellationException, so it must be
          // matched first to get its own wrapper.
          return when (e) {
            is TimeoutCancellationException -> {
              throw TimeoutCancelException(e)
            }
            is CancellationException -> {
              throw WrappedCancellationException(e)
            }
            else -> {
              throw WrappedException(e)
            }
          }
        }
      }
    }
  }

  /**
   * renderWithTimeout calls this, applies the timeout and handles the failures.
   */
  abstract suspend fun renderInternal(shouldPrefetch: Boolean): RenderResult

  /**
   * Mutates and returns the same builder object rather than a copy.
   */
  fun populateComponentBuilder(componentBuilder: AdSignalsApi): AdSignalsApi {
    componentBuilder.createConfig(adConfiguration)
    componentBuilder.createMetadata(commonConfiguration)
    componentBuilder.createPayload(serverTransaction)
    componentBuilder.createAdSpec(traceMetaSet.adSpec)
    componentBuilder.createAdState(traceMetaSet.adState)
    componentBuilder.createSignalRequest(traceMetaSet.signalRequest)
    componentBuilder.createAdRequest(traceMetaSet.adRequest)
    componentBuilder.createFromSpec(requestType)
    componentBuilder.createFromBaseRequest(baseRequest)
    componentBuilder.createFromTime(startTimeMillis)
    componentBuilder.createFromCode(requestMode)
    return componentBuilder
  }
}
