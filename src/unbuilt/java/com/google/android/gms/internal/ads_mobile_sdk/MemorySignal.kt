/*
 * Value object for a snapshot of runtime free, max and total memory plus a WebView count. Equality
 * and hashing go field by field, and onSignal writes all four values into the memory section of
 * the device signals.
 */
package com.google.android.gms.internal.ads_mobile_sdk

/** [Signal] implementation with MemorySignal information. */
public class MemorySignal(
  private val runtimeFreeMemory: Long,
  private val runtimeMaxMemory: Long,
  private val runtimeTotalMemory: Long,
  private val webviewCount: Int,
) : Signal {

  public override fun toString(): String {
    return "MemorySignal(" +
      "runtimeFreeMemory=${runtimeFreeMemory}, " +
      "runtimeMaxMemory=${runtimeMaxMemory}, " +
      "runtimeTotalMemory=${runtimeTotalMemory}, " +
      "webviewCount=${webviewCount})"
  }

  override fun hashCode(): Int {
    // The fields fold in declaration order with multiplier 31, starting from 0. For example,
    // fields 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
    var result = 0
    result = result * 31 + runtimeFreeMemory.hashCode()
    result = result * 31 + runtimeMaxMemory.hashCode()
    result = result * 31 + runtimeTotalMemory.hashCode()
    result = result * 31 + webviewCount.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MemorySignal) return false
    if (runtimeFreeMemory != other.runtimeFreeMemory) return false
    if (runtimeMaxMemory != other.runtimeMaxMemory) return false
    if (runtimeTotalMemory != other.runtimeTotalMemory) return false
    if (webviewCount != other.webviewCount) return false
    return true
  }

  override fun onSignal(signals: Signals) {
    // The memory section is fetched once and reused for all four setters.
    val memorySignals = signals.getDeviceSignals().getMemorySignals()
    memorySignals.setRuntimeFreeMemory(runtimeFreeMemory)
    memorySignals.setRuntimeMaxMemory(runtimeMaxMemory)
    memorySignals.setRuntimeTotalMemory(runtimeTotalMemory)
    memorySignals.setWebviewCount(webviewCount)
  }
}
