/*
 * Passes an ad response's network config to each registered listener, casting it to
 * RequestEventListener and calling onRequestEvent.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

internal class InternalAdRequestEventEmitter(
  backgroundScope: CoroutineScope,
  listeners: Map<String, Any>,
) : EventEmitter(backgroundScope, listeners) {
  suspend fun onAdResponse(networkConfig: NetworkConfig) {
    callListeners("onAdResponse") { (it as RequestEventListener).onRequestEvent(networkConfig) }
  }
}
