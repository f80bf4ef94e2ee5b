/*
 * Writes an optional AppSet ID and its scope into the personally identifiable information section
 * of Signals. When the info is null, onSignal leaves Signals untouched. Equality compares the info
 * objects, and a null info hashes to 0.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.appset.AppSetIdInfo

internal class AppSetIdInfoSignal(private val appSetIdInfo: AppSetIdInfo?) : SignalListener {
  override fun onSignal(signals: Signals) {
    appSetIdInfo?.let { appSetIdInfo ->
      val signal = signals.getPersonallyIdentifiableInformation()
      signal.setAppSetId(appSetIdInfo.id)
      signal.setAppSetIdScope(appSetIdInfo.scope)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AppSetIdInfoSignal) return false

    if (appSetIdInfo != other.appSetIdInfo) return false

    return true
  }

  override fun hashCode(): Int {
    return appSetIdInfo?.hashCode() ?: 0
  }

  override fun toString(): String = "AppSetIdInfoSignal(appSetIdInfo=$appSetIdInfo)"
}
