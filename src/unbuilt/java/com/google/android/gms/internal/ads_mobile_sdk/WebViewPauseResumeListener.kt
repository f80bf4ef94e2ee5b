package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Listener that pauses the associated [GmaWebView] when the view is not visible, and resumes it
 * when it becomes visible again.
 */
internal class WebViewPauseResumeListener(
  private val gmaWebView: GmaWebView,
  private val uiScope: CoroutineScope
) : ViewabilityListener {

  private var lastVisible: Boolean? = null
  private val mutex = Mutex()

  override suspend fun onViewabilityEvent(event: ViewabilityEvent) {
    // The mutex serializes events so that lastVisible stays consistent.
    mutex.withLock {
      // lastVisible starts null, so the first event always resumes or pauses. Repeated events with
      // the same visibility launch nothing.
      if (event.isVisible && lastVisible != true) {
        uiScope.launch { gmaWebView.onResume() }
      } else if (!event.isVisible && lastVisible != false) {
        uiScope.launch { gmaWebView.onPause() }
      }
      lastVisible = event.isVisible
    }
  }
}
