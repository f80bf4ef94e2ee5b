/*
 * Holds the app's package name, version name and code, and display label, and hands each one to
 * its matching Signals setter.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal data class PackageInfoSignal(
  private val packageName: String,
  private val versionName: String?,
  private val versionCode: Int?,
  private val displayLabel: String?,
) : SignalListener {

  override fun onSignal(signals: Signals) {
    signals.setPackageName(packageName)
    signals.setVersionName(versionName)
    signals.setVersionCode(versionCode)
    signals.setDisplayLabel(displayLabel)
  }
}
