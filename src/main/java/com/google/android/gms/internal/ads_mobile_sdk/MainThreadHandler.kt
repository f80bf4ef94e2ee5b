/*
 * Singleton that holds a Handler bound to the main thread's Looper, built once when the object is
 * first accessed.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.os.Handler
import android.os.Looper

public object MainThreadHandler {
  private val mainHandler: Handler = Handler(Looper.getMainLooper())
}
