package com.google.android.gms.internal.ads_mobile_sdk

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import com.google.android.libraries.ads.mobile.sdk.R

/**
 * Custom view that contains a close button.
 *
 * The close button is anchored using padding values from the provided CloseButtonConfig. If
 * `closeButtonAsset` is "white" or "black", the matching drawable is displayed as the button's
 * content.
 *
 * @param context The context to use for resources and styling.
 * @param closeButtonAsset The name of the asset to use for the close button. If not found, defaults
 *   to [android.R.drawable.btn_dialog].
 * @param config The configuration for padding and size.
 */
@SuppressLint("ViewConstructor")
internal class CloseButtonView(
  context: Context,
  closeButtonAsset: String,
  config: CloseButtonConfig,
) : FrameLayout(context) {

  private val closeButton = ImageButton(context)
  private var onCloseClick: (() -> Unit)? = null

  init {
    val resources = context.resources

    val drawable =
      try {
        // Only "white" and "black" map to bundled drawables; other names or a missing resource
        // give null and fall back to btn_dialog.
        when (closeButtonAsset) {
          "white" ->
            resources.getDrawable(R.drawable.admob_close_button_white_circle_black_cross, null)
          "black" ->
            resources.getDrawable(R.drawable.admob_close_button_black_circle_white_cross, null)
          else -> null
        }
      } catch (_: Resources.NotFoundException) {
        null
      }

    if (drawable == null) {
      closeButton.setImageResource(android.R.drawable.btn_dialog)
    } else {
      closeButton.setImageDrawable(drawable)
      // CENTER draws the bundled drawable unscaled; the fallback keeps the default scale type.
      closeButton.scaleType = ImageView.ScaleType.CENTER
    }
    closeButton.setBackgroundColor(Color.TRANSPARENT)
    closeButton.setPadding(
      toPixel(context, config.paddingLeft),
      toPixel(context, config.paddingTop),
      toPixel(context, config.paddingRight),
      toPixel(context, config.paddingBottom),
    )
    closeButton.contentDescription = "Fullscreen ad close button"

    // Both the frame and the button forward clicks, so a tap anywhere in the frame closes.
    setOnClickListener { onCloseClick?.invoke() }
    closeButton.setOnClickListener { onCloseClick?.invoke() }

    // The button's size is the 50 unit button size plus the padding [left, right, bottom].
    val buttonSizePx = 50
    // With paddings left 10, right 10, bottom 10: width is toPixel(70), height toPixel(60).
    // paddingTop is not added to the height.
    val width = toPixel(context, config.paddingLeft + buttonSizePx + config.paddingRight)
    val height = toPixel(context, config.paddingBottom + buttonSizePx)

    addView(
      closeButton,
      LayoutParams(width, height)
    )
  }

  /** Sets a callback to be invoked when the close button is clicked. */
  fun setOnCloseClick(listener: (() -> Unit)?) {
    // Passing null clears the callback; clicks then do nothing.
    onCloseClick = listener
  }

  companion object
}
