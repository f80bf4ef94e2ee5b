package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Resumes [GmaWebViewClient.registerResultListener].
 */
suspend fun registerResultListenerContinuation(client: GmaWebViewClient) = client.registerResultListener(null, null)
