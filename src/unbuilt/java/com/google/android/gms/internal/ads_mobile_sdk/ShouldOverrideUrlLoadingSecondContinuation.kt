package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Notifies the ad event handler, if any, of a click.
 */
suspend fun shouldOverrideUrlLoadingSecondContinuation(client: GmaWebViewClient) {
  // Does nothing when no ad event handler is set; the click is not kept.
  client.adEventHandler?.onAdClicked()
}
