package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.time.Duration

private data class AdRenderId(
  val adConfiguration: AdConfiguration,
  var fillStatus: FillStatus,
  val timestamp: Duration,
  val index: Int?,
) {
  /**
   * Dot-separated id; the rule line external id and the index are appended only when the rule
   * line external id is not empty.
   */
  override fun toString(): String {
    var text =
      "${adConfiguration.allocationId}.${fillStatus.value}.${timestamp.inWholeMilliseconds}"
    // The index is dropped when the rule line id is empty. With NO_FILL, 1500 ms, rule line x and
    // index 2 this gives "a.1.1500.x.2", else "a.1.1500".
    if (adConfiguration.ruleLineExternalId.isNotEmpty()) {
      text += ".${adConfiguration.ruleLineExternalId}"
      if (index != null) text += ".${index}"
    }

    return text
  }
}
