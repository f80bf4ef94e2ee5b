/*
 * Gathers SDK environment details from constructor values, flags, the app context and the utility
 * helper into a single environment signal. Collection always succeeds.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context

/** A signal source for collecting SDK environment signals. */
internal class SdkEnvSignalSource(
  private val afmaVersion: String,
  private val flags: ExecutorFlags,
  private val context: Context,
  private val gmaUtil: GmaUtil,
  private val gmaVersion: String,
) : BaseSignalSource() {
  override val signalType: SignalType = SignalType.SDK_ENV

  override suspend fun collectSignal(): Response<SdkEnvironmentSignal> {
    // Falls back to 0 when application info is missing, so the target API value is never null.
    val targetApiNumber = context.applicationInfo?.targetSdkVersion ?: 0
    return Success(
      SdkEnvironmentSignal(
        afmaVersion = afmaVersion,
        additionalCapabilities = flags.getAdditionalCapabilities(),
        targetApi = targetApiNumber,
        externalVersion = gmaVersion,
        isInstantApp = gmaUtil.isInstantApp(),
        isPrivilegedProcess = gmaUtil.isPrivilegedProcess(),
      )
    )
  }
}
