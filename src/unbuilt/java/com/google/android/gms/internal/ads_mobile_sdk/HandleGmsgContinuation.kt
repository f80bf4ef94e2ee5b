/*
 * Dispatches a gmsg URI to a handler found by its path: "/result" reads the client's result store,
 * and other paths read the handler map under the client's mutex. Without a handler, "/noop" is
 * dropped and any other path is logged and reported inside a trace span.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Dispatches a gmsg [uri] to its registered handler, or reports it when no handler exists.
 */
suspend fun handleGmsgContinuation(uri: Uri, client: GmaWebViewClient) {
  AdLog.logVerbose("Dispatching gmsg: ${uri.path}")
  // A URI without a path is ignored.
  val path = uri.path ?: return

  // Handle result listener
  val handler =
    if (path == "/result") {
      client.resultStore.get()
    } else {
      client.handlerMutex.withLock { client.handlers[path] }
    }

  if (handler != null) {
    // The handler runs in its own coroutine, so this function returns without waiting for it to
    // finish.
    client.coroutineScope.launch { handler.onHandleGmsg(uri, client) }
  } else if (path != "/noop") {
    val rootTraceCreator = client.rootTraceCreator
    val cuiName = CuiName.CUI_NAME_GMSG
    val traceParams = client.traceParams
    // Joins the current trace if there is one, otherwise starts a new root trace.
    val trace =
      if (Tracing.currentTraceOrNull() == null) {
        rootTraceCreator.startRootTrace(cuiName, emptyList(), traceParams)
      } else {
        Tracing.startSpan(cuiName, emptyList())
      }
    trace.use {
      try {
        Tracing.currentTrace().metadata().setGmsgName(GmsgName.GMSG_NAME_UNKNOWN)
        AdLog.logWarning("Unknown/Unexpected GMSG without a handler: $path")
        ErrorReporter.report("Unknown/Unexpected GMSG without a handler: $path", null)
      } catch (e: Throwable) {
        trace.recordThrowable(e)
        // Exceptions already wrapped for tracing pass through unchanged; others mark the trace as
        // failed, and timeouts are checked before the broader cancellation type they extend.
        if (e is TraceWrappedException) {
          throw e
        }
        trace.setErrorStatus(e)
        if (e is TimeoutCancellationException) {
          throw TraceTimeoutException(e)
        }
        if (e is CancellationException) {
          throw TraceCancellationException(e)
        }
        throw TraceFailureException(e)
      }
    }
  }
}
