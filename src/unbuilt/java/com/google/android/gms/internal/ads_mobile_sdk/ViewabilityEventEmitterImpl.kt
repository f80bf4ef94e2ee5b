/*
 * Forwards each viewability event to the listeners held by the EventEmitter base through
 * callListeners, tagging the call with the method name.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

internal class ViewabilityEventEmitterImpl(
  backgroundScope: CoroutineScope,
  listeners: MutableMap<Int, ViewabilityListener>,
) : EventEmitter<Int, ViewabilityListener>(backgroundScope, listeners), ViewabilityListener {
  override suspend fun onViewabilityEvent(event: ViewabilityEvent) {
    callListeners("onViewabilityEvent") { it.onViewabilityEvent(event) }
  }
}
