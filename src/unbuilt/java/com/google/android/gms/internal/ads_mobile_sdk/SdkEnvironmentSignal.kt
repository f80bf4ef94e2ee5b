/*
 * Holds SDK environment values and copies them onto the signals object when notified. The two
 * process flags go into its nested environment section.
 */
package com.google.android.gms.internal.ads_mobile_sdk

/** The SDK environment signal. */
internal data class SdkEnvironmentSignal(
  val afmaVersion: String,
  val additionalCapabilities: String,
  val targetApi: Int,
  val externalVersion: String,
  val isInstantApp: Boolean,
  val isPrivilegedProcess: Boolean,
) : SignalListener {
  override fun onSignal(signals: Signals) {
    signals.setAfmaVersion(afmaVersion)
    // This flag is always set to true and does not depend on any field.
    signals.setDecagon(true)
    signals.setAdditionalCapabilities(additionalCapabilities)
    signals.setTargetApi(targetApi)
    signals.setGranularVersion(externalVersion)
    signals.sdkEnvironment.setInstantApp(isInstantApp)
    signals.sdkEnvironment.setPrivilegedProcess(isPrivilegedProcess)
  }
}
