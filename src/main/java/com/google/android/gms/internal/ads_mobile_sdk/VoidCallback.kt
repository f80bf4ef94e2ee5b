package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Single-method callback with no arguments or result, so callers learn only that it ran.
 */
interface VoidCallback {
  /** Runs the callback. */
  fun run()
}
