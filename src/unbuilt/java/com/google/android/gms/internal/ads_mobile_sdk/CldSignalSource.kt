/*
 * Gathers the CLD signal from three places: the per-ad-unit value that AppState keeps under the
 * request's ad unit ID and ad type name, the common CLD settings, and the loader's time since the
 * last update. The result is always a success.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest

/** Class that collects CldSignals. */
public class CldSignalSource(
  private val requestType: RequestConfig,
  private val appState: AppState,
  private val adRequest: BaseRequest,
  private val configLoader: AdLoader,
) : SignalSource {

  override val signalType: SignalType = SignalType.CLD

  override suspend fun collectSignal(): Response<CldSignal> {
    val adUnitRequestSignals = appState.getDataValue(adRequest.adUnitId, requestType.adTypeName)
    val commonCldSignals =
      synchronized(appState) {
        // Pass back null when CldSettings is unset.
        appState.settings.getCldSettings().takeUnless { it.isEmpty() }
      }
    val timeSinceCldUpdateInMs = configLoader.getTimeSinceCldUpdateInMs()
    return Response.Success(
      CldSignal(adUnitRequestSignals, commonCldSignals, timeSinceCldUpdateInMs)
    )
  }
}
