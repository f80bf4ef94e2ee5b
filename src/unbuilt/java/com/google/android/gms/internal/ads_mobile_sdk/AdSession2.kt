/*
 * Tags the session's trace creator with the ad id and response id when constructed, then forwards
 * OMID session setup to the monitor and destruction notices to the event emitter; responseInfo has
 * no value until assigned.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import java.util.Optional

/** Base class for ad sessions, holding their shared configuration and event plumbing. */
internal open class AdSession2(
  private val adId: String,
  internal val adConfiguration: AdConfiguration,
  private val commonConfiguration: CommonConfiguration,
  val traceMetaSet: TraceMetaSet,
  private val omidMonitor: OmidMonitor,
  private val gmaWebView: Optional<GmaWebViewDagger>,
  private val adEventEmitter: AdEventEmitter,
  val delegatingAdEventListener: AdEventDispatcher,
) {
  init {
    traceMetaSet.traceCreator().setAdId(adId)
    traceMetaSet.traceCreator().setResponseId(adConfiguration.responseId)
  }

  suspend fun initOmid() {
    omidMonitor.initializeOmidSession()
  }

  fun notifyEmitter() {
    adEventEmitter.notifyAdDestroyed()
  }

  /**
   * Being lateinit, reading it before any assignment throws UninitializedPropertyAccessException.
   */
  lateinit var responseInfo: ResponseInfo
}
