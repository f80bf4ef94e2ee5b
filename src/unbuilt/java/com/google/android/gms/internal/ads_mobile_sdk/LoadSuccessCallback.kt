/*
 * When invoked, hands the successful result's AdSession2 to onAdLoaded; a non-Success result makes
 * the cast throw.
 */
package com.google.android.gms.internal.ads_mobile_sdk

class LoadSuccessCallback(
  private val callback: AdLoadCallback,
  private val result: Result<AdSession2>,
) {
  operator fun invoke() {
    callback.onAdLoaded((this.result as Success).result)
  }
}
