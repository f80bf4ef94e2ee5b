package com.google.android.gms.internal.ads_mobile_sdk

import android.graphics.drawable.Drawable
import android.net.Uri

/** Data class that encapsulates data needed for internal rendering of native icon images. */
public data class InternalNativeAdImage(
  /** Image local Drawable */
  public open val drawable: Drawable?,
  /** Resource URI */
  public open val uri: Uri,
  /** Scaling factor for the Drawable and the URI */
  public open val scale: Double,
  /** Width for the URI resource */
  private val width: Int,
  /** Height for the URI resource */
  private val height: Int,
)
