package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Manages the display of fullscreen expandable content.
 *
 * Fires the impression, shown, failed-to-show and dismissed callbacks through [adEventEmitter].
 */
internal open class FullscreenExpandableContentPresenter(
  applicationContext: Context,
  uiScope: CoroutineScope,
  uiContext: CoroutineContext,
  backgroundScope: CoroutineScope,
  flags: ExecutorFlags,
  traceLogger: TraceLogger,
  afmaVersion: String,
  requestType: RequestConfig,
  adConfiguration: AdUnitConfig,
  val activityTracker: AppLifecycleTracker,
  val adEventEmitter: AdEventEmitter,
  omidMonitor: OmidMonitor,
) :
  FullscreenContentPresenter(
    applicationContext,
    uiScope,
    uiContext,
    backgroundScope,
    flags,
    traceLogger,
    afmaVersion,
    requestType,
    adConfiguration,
    omidMonitor,
  ) {

  var firstCreate = true
  /**
   * While false, the failed-to-show, shown and dismissed callbacks are suppressed; the impression
   * callback depends only on firstCreate.
   */
  var fullscreenVisible = true

  final override fun onStop() {
    onActivityFinishing()
  }

  /** Reports an internal error as a failure to show. */
  final override suspend fun onAdShown() {
    showInternalError()
  }

  override suspend fun onShowFailed(error: FullScreenContentError) {
    notifyFullScreenError(error)
  }

  suspend fun showInternalError() {
    onShowFailed(
      FullScreenContentError(
        FullScreenContentError.ErrorCode.INTERNAL_ERROR,
        "There was an internal error when attempting to show fullscreen content.",
        null,
      )
    )
  }

  /** Forwards the error to the ad event emitter when [fullscreenVisible] is set. */
  suspend fun notifyFullScreenError(error: FullScreenContentError) {
    if (fullscreenVisible) {
      adEventEmitter.onAdFailedToShow(error)
    }
  }

  override suspend fun onFirstCreate() {
    if (firstCreate) {
      adEventEmitter.onAdImpression()
    }
    if (fullscreenVisible) {
      adEventEmitter.onAdShown()
    }
  }

  override suspend fun cleanupWebViewAndFireCloseCallbacks() {
    // Superclass cleanup runs first, so the dismissed callback is launched only after the web view
    // cleanup has finished.
    super.cleanupWebViewAndFireCloseCallbacks()
    if (fullscreenVisible) {
      // The dismissed callback only fires once the presentation has started.
      if (presentationStarted.get()) {
        // The launched callback is not awaited, so it may run after this method has already
        // returned.
        backgroundScope.launch { adEventEmitter.onAdDismissed() }
      }
    }
  }

  override suspend fun destroy(): Boolean {
    val destroyed = super.destroy()
    // The view is unregistered only when the superclass reports a successful destroy; a false
    // result leaves it registered.
    if (destroyed) {
      omidMonitor.unregisterView()
    }
    return destroyed
  }
}
