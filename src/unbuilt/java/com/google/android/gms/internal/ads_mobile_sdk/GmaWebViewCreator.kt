/*
 * Builds a GmaWebViewImpl for each ListenerConfig, passing along the spam client, trace set and
 * root trace creator held from construction.
 */
package com.google.android.gms.internal.ads_mobile_sdk

class GmaWebViewCreator(
    private val adSpamClient: AdSpamClient,
    private val traceMetaSet: TraceMetaSet,
    private val rootTraceCreator: RootTraceCreator,
) {
    fun create(webView: ListenerConfig): GmaWebViewImpl =
        GmaWebViewImpl(webView, rootTraceCreator, adSpamClient, traceMetaSet)
}
