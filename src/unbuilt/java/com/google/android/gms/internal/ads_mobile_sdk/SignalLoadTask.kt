/*
 * Generates signals on top of SignalGeneratorBase. Every constructor argument except
 * componentProvider is passed to the base. Its collectSignal ignores the signal name and data, and
 * returns the default signal key with no payload.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

internal class SignalLoadTask(
  private val componentProvider: DependencyProvider,
  signalGenerationMap: SignalGenerationMap,
  cryptoUtil: CryptoUtil,
  adString: String,
  loadScope: CoroutineScope,
  backgroundScope: CoroutineScope,
  traceMetaSet: TraceMetaSet,
  flags: Flags,
  rootTraceCreator: RootTraceCreator,
  publisherRequestId: String,
  requestType: AdType,
) :
  SignalGeneratorBase(
    signalGenerationMap,
    cryptoUtil,
    adString,
    loadScope,
    backgroundScope,
    traceMetaSet,
    flags,
    rootTraceCreator,
    publisherRequestId,
    requestType,
  ) {
  override suspend fun collectSignal(
    signalName: String,
    signalData: SignalGenerationData,
  ): Pair<String, ByteArray?> {
    signalData.externalSignals
    // The null second element means that no signal bytes are produced for this key.
    return Pair(SignalGeneratorBase.defaultSignalKey(), null)
  }
}
