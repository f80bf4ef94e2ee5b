/*
 * Base for emitters that run one call per named listener as a separate background task, logging
 * the function and listener names first.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

internal open class EventEmitter(
  private val backgroundScope: CoroutineScope,
  private val listeners: Map<String, Any>,
) {
  fun callListeners(functionName: String, call: suspend (Any) -> Unit) {
    for ((name, listener) in listeners) {
      backgroundScope.launchTask {
        SdkLogger.logVerbose("Invoking function [$functionName] on listener [$name]")
        call(listener)
      }
    }
  }
}
