package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Resumes [GmaWebViewClient.registerGmsgHandler].
 */
suspend fun registerGmsgHandlerContinuation(client: GmaWebViewClient) = client.registerGmsgHandler(null, null)
