/*
 * Holds a map from adapter name to version data and merges it into the map returned by
 * getAdapterVersionData using putAll. Any name already present there is overwritten with this
 * signal's data. Equality and hashing use the map's contents.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class AdapterVersionsSignal(
  private val adapterNameToVersionsMap: Map<String, AdapterVersionData>
) : SignalListener {
  override fun onSignal(signals: Signals) {
    signals.getAdapterVersionData().putAll(adapterNameToVersionsMap)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AdapterVersionsSignal) return false

    if (adapterNameToVersionsMap != other.adapterNameToVersionsMap) return false

    return true
  }

  override fun hashCode(): Int {
    return adapterNameToVersionsMap.hashCode()
  }

  override fun toString(): String =
    "AdapterVersionsSignal(adapterNameToVersionsMap=$adapterNameToVersionsMap)"
}
