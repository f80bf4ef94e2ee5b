/*
 * Announces a finished ad load to every registered listener, casting each one to AdLoadedHandler.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

internal class InternalAdLoadEventEmitter(
  backgroundScope: CoroutineScope,
  listeners: Map<String, Any>,
) : EventEmitter(backgroundScope, listeners), AdLoadedHandler {
  override suspend fun onAdLoaded() {
    callListeners("onAdLoaded") { (it as AdLoadedHandler).onAdLoaded() }
  }
}
