package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Notifies the ad event handler, if any, of a click.
 */
suspend fun shouldOverrideUrlLoadingContinuation(client: GmaWebViewClient) {
  // With no ad event handler set, the click is silently dropped.
  client.adEventHandler?.onAdClicked()
}
