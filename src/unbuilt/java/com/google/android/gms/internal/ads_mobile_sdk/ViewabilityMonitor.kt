/*
 * Converts a view's attach, detach, global-layout and scroll callbacks into ViewabilityEvent
 * objects for the emitter. Construction registers the attach listener, then either hooks the live
 * ViewTreeObserver or, if the view is unattached, reports a STATE event right away. Every callback
 * is funneled through handleVisibilityEvent, so each one also yields a trailing STATE event.
 * observerRef is shared by attach and detach, so detach removes the listeners from the same
 * observer they were added to.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** Emits viewability events for [view] on attach state, layout and scroll changes. */
internal class ViewabilityMonitor(
  private val uiScope: CoroutineScope,
  private val viewabilityEventEmitter: ViewabilityEventEmitterImpl,
  private val displayUtil: ViewVisibilityChecker,
  private val view: View,
) :
  View.OnAttachStateChangeListener,
  ViewTreeObserver.OnGlobalLayoutListener,
  ViewTreeObserver.OnScrollChangedListener {

  // Holds an active [ViewTreeObserver], when [view] is attached to a window.
  // Set when the view tree is observed. Reset in onViewDetachedFromWindow().
  private var observerRef = WeakReference<ViewTreeObserver?>(null)

  init {
    view.addOnAttachStateChangeListener(this)
    if (view.isAttachedToWindow) {
      observeViewTree(view)
    } else {
      handleVisibilityEvent(ViewabilityUpdateEvent.STATE)
    }
  }

  /**
   * Samples visibility at call time, taking isVisible from the checker and the view's window
   * visibility, so each event reflects the view's state when it is emitted.
   */
  private suspend fun emitEvent(event: ViewabilityUpdateEvent) {
    ViewabilityEvent(
        eventType = event,
        isVisible = displayUtil.isViewVisible(view),
        visibility = view.windowVisibility,
      )
      .also { viewabilityEventEmitter.onViewabilityEvent(it) }
  }

  private fun handleVisibilityEvent(event: ViewabilityUpdateEvent) {
    // Emit the event synchronously, then a state update on the UI scope.
    runBlocking { emitEvent(event) }
    uiScope.launch { emitEvent(event = ViewabilityUpdateEvent.STATE) }
  }

  private fun observeViewTree(view: View) {
    with(view.viewTreeObserver) {
      // A dead observer can't take listeners, and a later attach calls this again with a fresh
      // observer.
      if (!isAlive) return

      observerRef = WeakReference(this)
      try {
        addOnGlobalLayoutListener(this@ViewabilityMonitor)
        addOnScrollChangedListener(this@ViewabilityMonitor)
      } catch (e: IllegalStateException) {
        // Suppress.
      }
    }
  }

  override fun onGlobalLayout() {
    handleVisibilityEvent(ViewabilityUpdateEvent.LAYOUT)
  }

  override fun onScrollChanged() {
    handleVisibilityEvent(ViewabilityUpdateEvent.SCROLL)
  }

  override fun onViewAttachedToWindow(view: View) {
    observeViewTree(view)
    handleVisibilityEvent(ViewabilityUpdateEvent.STATE)
  }

  override fun onViewDetachedFromWindow(view: View) {
    handleVisibilityEvent(ViewabilityUpdateEvent.STATE)

    observerRef.get()?.let {
      if (it.isAlive) {
        try {
          it.removeOnGlobalLayoutListener(this)
          it.removeOnScrollChangedListener(this)
        } catch (e: IllegalStateException) {
          // Suppress.
        }
      }
    }
    // Cleared even when removal was skipped, so the next attach starts from a fresh reference.
    observerRef = WeakReference(null)
  }
}
