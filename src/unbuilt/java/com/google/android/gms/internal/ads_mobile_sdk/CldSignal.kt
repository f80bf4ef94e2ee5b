/*
 * Value object holding the per-ad-unit and common CLD signal strings plus the milliseconds since
 * the last CLD update. Equality and hashing go field by field, and onSignal copies the three
 * values into Signals.
 */
package com.google.android.gms.internal.ads_mobile_sdk

/** [Signal] implementation with Cld information. */
public class CldSignal(
  private val adUnitRequestSignals: String?,
  private val commonCldSignals: String?,
  private val timeSinceCldUpdateInMs: Long,
) : Signal {

  public override fun toString(): String {
    return "CldSignal(" +
      "adUnitRequestSignals=${adUnitRequestSignals}, " +
      "commonCldSignals=${commonCldSignals}, " +
      "timeSinceCldUpdateInMs=${timeSinceCldUpdateInMs})"
  }

  override fun hashCode(): Int {
    var result = 0
    // A null string hashes to 0 through Kotlin's nullable hashCode. So when both strings are null
    // the hash is just the timestamp's hash, since 0 * 31 + 0 stays 0.
    result = result * 31 + adUnitRequestSignals.hashCode()
    result = result * 31 + commonCldSignals.hashCode()
    result = result * 31 + timeSinceCldUpdateInMs.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CldSignal) return false
    if (adUnitRequestSignals != other.adUnitRequestSignals) return false
    if (commonCldSignals != other.commonCldSignals) return false
    if (timeSinceCldUpdateInMs != other.timeSinceCldUpdateInMs) return false
    return true
  }

  override fun onSignal(signals: Signals) {
    // The strings are passed on as they are, null included.
    signals.setAdUnitRequestSignals(adUnitRequestSignals)
    signals.setCommonCldSignals(commonCldSignals)
    signals.setTimeSinceCldUpdate(timeSinceCldUpdateInMs)
  }
}
