package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.time.Duration

// Expands the macros in the given URLs and queues the results for pinging.
private suspend fun RenderingMonitor.pingUrls(
  urls: List<String>,
  adConfig: AdUnitConfig,
  timeout: Duration,
) {
  // All URLs are expanded before any is queued; render status is read once, at call time.
  urlPinger.enqueueAll(
    macroExpander.expandUrls(
      urls,
      serverTransaction,
      adConfig,
      resultCount,
      getRenderStatus(),
      timeout,
    )
  )
}
