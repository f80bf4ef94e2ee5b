package com.google.android.gms.internal.ads_mobile_sdk

import android.os.SystemClock
import java.util.UUID
import kotlin.time.DurationUnit.MILLISECONDS
import kotlin.time.toDuration

/**
 * This class stores span-specific metadata in [PerTraceMeta].
 */
internal class Trace(
  cuiName: CuiName,
  tags: List<String>,
  rootTraceId: UUID,
  params: Params,
  private val traceStack: TraceStack,
  private val traceReporter: Clock,
  private val logger: TraceLogger,
  depth: Int,
  parent: TraceSpan? = null,
  id: Int = -1,
) : TraceSpan(cuiName, params, parent) {

  // The next trace down the trace stack, set by [link].
  var parentTrace: Trace? = null
    private set
  /**
   * Latency uses this monotonic clock, which wall-clock changes do not affect. startTimeMillis
   * holds wall time.
   */
  private val startElapsedRealtimeMillis = SystemClock.elapsedRealtime().toDuration(MILLISECONDS)
  /**
   * The parent must be a Trace, or the cast throws ClassCastException. A child's id stays -1 until
   * push links it with head id plus one.
   */
  private val meta =
    PerTraceMeta(
      id = id,
      cuiName = cuiName,
      tags = tags,
      rootTraceId = rootTraceId,
      parentTraceId = if (parent != null) (parent as Trace).meta.id else -1,
      traceDepth = depth,
      startTimeMillis = System.currentTimeMillis(),
    )

  override fun getMeta(): PerTraceMeta = meta

  /** Updates [PerTraceMeta.latency] based on elapsed duration since span start. */
  override fun updateLatency() {
    val currentElapsedRealtime = SystemClock.elapsedRealtime().toDuration(MILLISECONDS)
    // Computes elapsed time since start
    meta.latency = currentElapsedRealtime - startElapsedRealtimeMillis
  }

  /** Starts a child span with the specified CUI name and tags. */
  override fun startChildTrace(cuiName: CuiName, tags: List<String>): TraceSpan =
    Trace(
        cuiName = cuiName,
        tags = tags,
        traceStack = traceStack,
        traceReporter = traceReporter,
        rootTraceId = meta.rootTraceId, // Inherit rootTraceId.
        params = getParams(),
        logger = logger,
        parent = this,
        depth = meta.traceDepth + 1,
      )
      .also { traceStack.push(it) }

  /**
   * Links newly created Trace object with the trace below it in the stack.
   *
   * This is called in thread-safe manner.
   */
  fun link(id: Int, nextTrace: Trace) {
    // A finished trace keeps its id and parentTrace, and only an error is reported.
    if (isFinished.get()) {
      ErrorReporter.reportError("This trace ${meta.cuiName.name} has already finished")
      return
    }
    meta.id = id
    parentTrace = nextTrace
  }

  override fun end() {
    super.end()
    // If finishing the root span, prepare and send the final TraceEntry to the listener.
    if (meta.id == 0) {
      // Only the span with id 0 sends the entry, which holds every trace reachable from the
      // current head.
      logger.logEvent(TraceEntry(getParams(), meta.rootTraceId, traceStack.getTraces()))
    }
  }

  companion object
}
