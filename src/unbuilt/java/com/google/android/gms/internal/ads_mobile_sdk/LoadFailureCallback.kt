/*
 * When invoked, reports the stored error result, together with any response info, to the callback
 * as a failed load.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo

class LoadFailureCallback(
  private val callback: AdLoadCallback,
  private val loader: PublisherAdLoader,
  private val result: Result<*>,
  private val responseInfo: ResponseInfo?,
) {
  operator fun invoke() {
    callback.onAdFailedToLoad(
      PublisherAdLoader.toLoadAdError(result as BaseAdError, responseInfo)
    )
  }
}
