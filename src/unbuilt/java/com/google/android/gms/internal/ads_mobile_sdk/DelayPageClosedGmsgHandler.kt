package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Handle gmsg events that delay the page closed notification.
 *
 * Delay events from webviews are controlled with 'start' and 'stop' as callbacks, which raise and
 * lower a count of pending delays. After each event the fullscreen listener is told whether any
 * delay is still pending.
 */
internal class DelayPageClosedGmsgHandler() : GmsgHandler {

  override val type = GmsgName.GMSG_DELAY_PAGE_CLOSED

  /**
   * Serializes events so each count change and its notification happen together, in order.
   */
  private val mutex = Mutex()
  private var openCount = 0

  override suspend fun onGmsg(listenerConfig: ListenerConfig, params: Map<String, String>) {
    mutex.withLock {
      // "start" wins if both keys are present; with neither, the count stays but the listener is
      // still told.
      if (params.containsKey("start")) {
        openCount++
      } else if (params.containsKey("stop")) {
        // Not clamped: a stop without a start reaches -1, so a following start still reports none
        // pending.
        openCount--
      }
      listenerConfig.fullscreenListener()?.handleEvent(openCount > 0)
    }
  }

  companion object DelayPageClosedGmsgHandlerCompanion
}
