/*
 * Fans an ad metadata change out to every registered listener, casting each one to
 * AdMetadataChangedHandler and passing it the same bundle.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

internal class AdMetadataChangedEventEmitter(
  backgroundScope: CoroutineScope,
  listeners: Map<String, Any>,
) : EventEmitter(backgroundScope, listeners), AdMetadataChangedHandler {
  override suspend fun onAdMetadataChanged(bundle: Bundle) {
    callListeners("onAdMetadataChanged") { (it as AdMetadataChangedHandler).onAdMetadataChanged(bundle) }
  }
}
