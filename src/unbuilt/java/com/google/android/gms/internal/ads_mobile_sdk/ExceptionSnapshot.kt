package com.google.android.gms.internal.ads_mobile_sdk

/** Exception info to be reported. */
data class ExceptionSnapshot(
  val exception: Throwable,
  val label: String,
  val activeTraceMeta: TraceMetaSet?,
  val trapped: Boolean,
  val timeMilliseconds: Long,
)
