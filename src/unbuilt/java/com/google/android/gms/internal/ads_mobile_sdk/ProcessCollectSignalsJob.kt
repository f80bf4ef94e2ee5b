package com.google.android.gms.internal.ads_mobile_sdk

import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import kotlinx.coroutines.CoroutineScope

/** Job that collects the signals and yields their result. */
internal fun RtbAdapterSignalCollector.processCollectSignalsJob(
  adRequestProgramName: String,
  signalSlotId: String,
  requestBundle: Bundle,
  bundle: Bundle,
  adSize: AdSize,
): suspend CoroutineScope.() -> Any? = {
  collectSignals(adRequestProgramName, signalSlotId, requestBundle, bundle, adSize)
}
