package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.time.Duration

/** A label in the tick, accompanied by the delta from the start time of the tick. */
data class TickLabel(
  /** The label that was measured */
  val label: String,

  /** The delta from the tick time */
  val time: Duration,
)
