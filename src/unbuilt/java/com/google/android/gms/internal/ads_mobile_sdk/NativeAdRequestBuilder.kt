/*
 * Chainable builder. withRequest takes a NativeRequest, and build produces NativeAdRequestParams.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeRequest

internal interface NativeAdRequestBuilder : AdSignalHandler {
  fun withRequest(request: NativeRequest): NativeAdRequestBuilder
  fun build(): NativeAdRequestParams
}
