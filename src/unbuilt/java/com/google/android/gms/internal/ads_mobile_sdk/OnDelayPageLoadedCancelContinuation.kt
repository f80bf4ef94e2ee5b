/*
 * Delegates to the client's onDelayPageLoadedCancel and suspends until it returns.
 */
package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Resumes [GmaWebViewClient.onDelayPageLoadedCancel].
 */
suspend fun onDelayPageLoadedCancelContinuation(client: GmaWebViewClient) {
  client.onDelayPageLoadedCancel()
}
