/*
 * Activates OmidRegistrar with the omid context, directly when already on the main thread and
 * otherwise through omid's dispatcher.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.os.Looper
import kotlinx.coroutines.withContext

internal class OmidInitSuspend(private val omid: Omid) {
  suspend operator fun invoke() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      OmidRegistrar.activate(omid.context)
    } else {
      withContext(omid.dispatcher) { OmidRegistrar.activate(omid.context) }
    }
  }
}
