package com.google.android.libraries.ads.mobile.sdk.initialization

/**
 * This listener is used to get a callback when the Mobile Ads SDK is finished initializing.
 *
 * The [InitializationStatus] can be queried to determine the outcome of the initialization.
 */
interface OnInitializationCompleteListener {
  /** The method that is called when the Mobile Ads SDK is finished initializing. */
  fun onInitializationComplete(initializationStatus: InitializationStatus)
}
