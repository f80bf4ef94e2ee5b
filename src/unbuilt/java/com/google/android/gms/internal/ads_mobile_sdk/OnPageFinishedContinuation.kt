package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Waits until the client's web view reports that the page has finished loading.
 */
suspend fun onPageFinishedContinuation(client: GmaWebViewClient) {
  // Suspends the caller until the page finishes; no timeout is applied here.
  client.webView.awaitPageFinished()
}
