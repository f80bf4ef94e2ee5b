/*
 * Listens for layout, scroll, touch and click events for a native ad view. It is built with the ad
 * view and an overlay frame, and registers itself as the ad view's click and touch listener as
 * soon as it is constructed. Touches are passed through without being consumed.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("ClickableViewAccessibility")
internal class NativeAdViewListener(
  private val nativeAdView: FrameLayout,
  private val overlayFrame: FrameLayout,
) : ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener,
  NativeAdTouchListener {
  private val viewStates: MutableMap<View, Any> = mutableMapOf()
  private val handledFlag = AtomicBoolean(false)

  init {
    // Registering in init means that any listener set on nativeAdView before this object is built
    // is replaced.
    nativeAdView.setOnClickListener(this)
    nativeAdView.setOnTouchListener(this)
  }

  override fun onClick(view: View) {
  }

  override fun onGlobalLayout() {
    TODO("Not yet implemented")
  }

  override fun onScrollChanged() {
    TODO("Not yet implemented")
  }

  /**
   * Returning false leaves the event unconsumed, so the view's own handling still runs, including
   * the click that reaches onClick.
   */
  override fun onTouch(v: View, event: MotionEvent): Boolean {
    return false
  }
}
