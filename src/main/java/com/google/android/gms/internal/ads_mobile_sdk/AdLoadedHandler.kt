/*
 * Contract for components that react, in a coroutine, to an ad finishing loading.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal interface AdLoadedHandler {
  suspend fun onAdLoaded()
}
