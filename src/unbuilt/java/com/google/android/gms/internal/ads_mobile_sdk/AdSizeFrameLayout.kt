/*
 * Hosts a single ad view: it centers its first child and sizes itself to that child, or to the
 * AdSize in pixels when there is no visible child. onMeasure measures the child first, so onLayout
 * can place it using the child's measured size.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize

/**
 * Suppressed because the constructor takes an AdSize, so the view lacks the standard View
 * constructors that inflation relies on.
 */
@SuppressLint("ViewConstructor")
internal class AdSizeFrameLayout(
  private val adSize: AdSize,
  context: Context
) : FrameLayout(context) {

  public override fun onLayout(
    changed: Boolean,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
  ) {
    val child: View? = getChildAt(0)
    if ((child != null) && (child.visibility != View.GONE)) {
      val childWidth: Int = child.measuredWidth
      val childHeight: Int = child.measuredHeight
      // Centers the child in the bounds, ignoring padding; a 400 px width with a 320 px child
      // gives a left edge of 40.
      val childLeft: Int = (right - left - childWidth) / 2
      val childTop: Int = (bottom - top - childHeight) / 2
      child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight)
    }
  }

  public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val child: View? = getChildAt(0)
    val width: Int
    val height: Int
    if ((child != null) && (child.visibility != View.GONE)) {
      measureChild(child, widthMeasureSpec, heightMeasureSpec)
      width = child.measuredWidth
      height = child.measuredHeight
    } else {
      val context = getContext()
      width = adSize.getWidthInPixels(context!!)
      height = adSize.getHeightInPixels(context)
    }
    val widthWithPadding =
      Math.max(width, getSuggestedMinimumWidth())
    val heightWithPadding =
      Math.max(height, getSuggestedMinimumHeight())
    // resolveSize caps each size at an AT_MOST limit and uses an EXACTLY size as given.
    setMeasuredDimension(
      View.resolveSize(widthWithPadding, widthMeasureSpec),
      View.resolveSize(heightWithPadding, heightMeasureSpec)
    )
  }
}
