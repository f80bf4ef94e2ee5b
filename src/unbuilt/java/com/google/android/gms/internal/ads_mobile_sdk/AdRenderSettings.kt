/*
 * Holds render settings that start disabled with scale 1.0, and only code inside the class can
 * change either value.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context

class AdRenderSettings(
  private val applicationContext: Context,
  private val traceLogger: TraceLogger,
) {
  var isEnabled: Boolean = false
    private set

  var scale = 1.0f
    private set
}
