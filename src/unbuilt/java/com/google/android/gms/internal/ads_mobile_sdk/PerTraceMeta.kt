package com.google.android.gms.internal.ads_mobile_sdk

import java.util.UUID
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Metadata for a single trace span in the trace hierarchy.
 *
 * Contains all timing, identification, and context information for a span.
 * Mutable properties are updated as the trace progresses through its lifecycle.
 */
internal data class PerTraceMeta(
  var id: Int,
  val cuiName: CuiName,
  val tags: List<String>,
  val rootTraceId: UUID,
  val parentTraceId: Int,
  val traceDepth: Int,
  val startTimeMillis: Long,
  var gmsgName: GmsgName? = null,
  var isSuccess: Boolean = true,
  var exception: Throwable? = null,
  var causingException: Throwable? = null,
  var latency: Duration = 0L.toDuration(DurationUnit.SECONDS),
  var cpuTime: Duration = 0L.toDuration(DurationUnit.SECONDS),
  var childCpuTime: Duration = 0L.toDuration(DurationUnit.SECONDS),
  val errorMessages: MutableList<String?> = mutableListOf(),
  var signalMeta: SignalPair? = null,
  val scarCacheEvictionData: ScarCacheEvictionData? = null,
  val h5Data: H5Data? = null,
)
