/*
 * Function object that returns a fixed OMID version string on each invoke.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal object OmidVersionProvider : () -> String {
  override operator fun invoke(): String {
    return "1.4.10-google_20240110"
  }
}
