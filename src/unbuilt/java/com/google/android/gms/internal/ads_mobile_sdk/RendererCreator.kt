/*
 * Declares a suspending factory that builds an untyped, possibly null renderer for a context and a
 * request.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context

internal interface RendererCreator {
  suspend fun createRenderer(context: Context, request: AdRequestConfig): Any?
}
