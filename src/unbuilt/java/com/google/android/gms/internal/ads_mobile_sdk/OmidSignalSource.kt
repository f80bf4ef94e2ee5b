/*
 * Returns a SuccessResponse that wraps the current omid.version in an OmidSignal, reported under
 * the OMID signal type.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class OmidSignalSource(private val omid: Omid) : BaseSignalSource() {

  override suspend fun getSignalInternal(): AppSetResult {
    return SuccessResponse(result = OmidSignal(omidVersion = omid.version))
  }

  override fun getSignalType(): SignalType = SignalType.OMID
}
