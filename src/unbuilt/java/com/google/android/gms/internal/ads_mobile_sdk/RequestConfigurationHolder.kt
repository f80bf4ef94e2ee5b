/*
 * Keeps one mutable RequestConfiguration, starting from a default-built one, with every read and
 * write of requestConfiguration delegated to an ObservableValue.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration

/** Holds the current [RequestConfiguration]. */
class RequestConfigurationHolder() {
  private val requestConfigurationDelegate =
    ObservableValue(RequestConfiguration.Builder().build(), null)
  var requestConfiguration: RequestConfiguration by requestConfigurationDelegate
}
