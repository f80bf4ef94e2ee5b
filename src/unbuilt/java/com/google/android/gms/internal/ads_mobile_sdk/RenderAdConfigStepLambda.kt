package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.time.Duration.Companion.milliseconds

/**
 * Coroutine body launched while rendering an ad configuration.
 *
 * Reports the slot and the ad configuration to the renderer's monitor with a zero duration.
 */
private class RenderAdConfigStepLambda(
  private val outerRenderer: ParallelTransactionRenderer,
  private val slot: NoFillError,
  private val adConfiguration: AdConfiguration,
) {
  suspend fun invoke() {
    // The outcome is always recorded with a zero duration, so this step adds no elapsed time to
    // the slot.
    outerRenderer.renderingMonitor.recordOutcome(
      slot = this.slot,
      context = this.adConfiguration,
      duration = 0.milliseconds,
    )
  }
}
