/*
 * Reports version data for the adapter names configured in the flags, but only for adapters whose
 * initialization has completed. collectSignal waits on the adapter initializer before it reads the
 * status map. Every path returns a success result, with an empty map when no names are configured
 * or initialization did not succeed.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterStatus

internal class AdapterVersionsSignalSource(
  flags: ExecutorFlags,
  private val adapterInitializer: AdapterInitializer,
) : SignalSource {

  override val signalType = SignalType.ADAPTER_VERSIONS

  private val adapterNames = flags.adapterNames

  override suspend fun collectSignal(): SignalSource.Result {
    if (adapterNames.isEmpty()) {
      return SignalSource.Result.SuccessResponse(AdapterVersionsSignal(mapOf()))
    }

    // Suspends until the initializer reports; the status map is read only after this returns true.
    val initSuccess: Boolean = adapterInitializer.awaitInitialization()
    if (!initSuccess) {
      return SignalSource.Result.SuccessResponse(AdapterVersionsSignal(mapOf()))
    }

    // Each entry from getStatusMap() contains AdapterStatus, AdapterVersionData.
    val adapterStatusToVersions: MutableMap<String, AdapterVersionData> = mutableMapOf()
    val statusMap = adapterInitializer.getStatusMap()

    for (name in adapterNames) {
      // An adapter absent from the status map counts as NOT_STARTED and is left out. A name is
      // kept only when its state is COMPLETE and its version data is non-null.
      val state =
        statusMap[name]?.first?.initializationState
          ?: AdapterStatus.InitializationState.NOT_STARTED
      val data = statusMap[name]?.second
      if (state == AdapterStatus.InitializationState.COMPLETE && data != null) {
        adapterStatusToVersions[name] = data
      }
    }

    return SignalSource.Result.SuccessResponse(AdapterVersionsSignal(adapterStatusToVersions))
  }
}
