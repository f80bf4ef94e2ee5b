/*
 * When invoked, wraps the stored exception in ExceptionAdError and reports it as a failed load
 * without response info.
 */
package com.google.android.gms.internal.ads_mobile_sdk

class LoadExceptionCallback(
  private val callback: AdLoadCallback,
  private val loader: PublisherAdLoader,
  private val exception: Exception,
) {
  operator fun invoke() {
    callback.onAdFailedToLoad(
      PublisherAdLoader.toLoadAdError(ExceptionAdError(this.exception), null)
    )
  }
}
