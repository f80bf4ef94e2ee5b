package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import kotlinx.coroutines.CoroutineScope

/** Job that processes the signal collection of a single adapter entry. */
internal fun RtbAdapterSignalCollector.collectAdapterSignalsJob(
  entry: Map.Entry<*, *>,
  request: BaseRequest,
  signalsMap: Map<*, *>,
  prevQueryId: String,
  adSize: AdSize,
): suspend CoroutineScope.() -> Unit = {
  processCollectSignals(entry, request, signalsMap, prevQueryId, adSize)
}
