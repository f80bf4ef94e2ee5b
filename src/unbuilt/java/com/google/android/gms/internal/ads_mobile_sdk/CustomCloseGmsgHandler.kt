package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tells the fullscreen listener whether the ad uses a custom close.
 *
 * @param uiScope A [CoroutineScope] in which the fullscreen listener is updated
 */
internal class CustomCloseGmsgHandler(private val uiScope: CoroutineScope) : GmsgHandler {

  override val type = GmsgName.GMSG_CUSTOM_CLOSE

  override suspend fun onGmsg(listenerConfig: ListenerConfig, params: Map<String, String>) {
    // Only the exact string "1" turns custom close on; missing or other values turn it off.
    val isCustomClose = params["custom_close"] == "1"
    // Runs in uiScope, so onGmsg returns before the listener is updated.
    uiScope.launch { listenerConfig.fullscreenListener()?.setMuted(isCustomClose) }
  }

  internal companion object CustomCloseGmsgHandlerCompanion
}
