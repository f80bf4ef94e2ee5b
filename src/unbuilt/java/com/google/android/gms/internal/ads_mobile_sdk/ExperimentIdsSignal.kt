/*
 * Wraps the experiment ID string as a Signal. Equality and hashing use that one string, and
 * onSignal writes it through setExperimentIds.
 */
package com.google.android.gms.internal.ads_mobile_sdk

/** [Signal] implementation with ExperimentIdsSignals information. */
public class ExperimentIdsSignal(private val experimentIds: String) : Signal {

  public override fun toString(): String = "ExperimentIdsSignal(experimentIds=${experimentIds})"

  override fun hashCode(): Int {
    var result = 0
    // With a single field, the hash is just the string's own hashCode, because the starting 0
    // times 31 adds nothing.
    result = result * 31 + experimentIds.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExperimentIdsSignal) return false
    if (experimentIds != other.experimentIds) return false
    return true
  }

  override fun onSignal(signals: Signals) {
    signals.setExperimentIds(experimentIds)
  }
}
