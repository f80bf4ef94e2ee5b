package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Exposes any GmsgHandler through this class, forwarding every member unchanged.
 */
public class GmsgHandlerDelegate2(
    private val gmsgHandler: GmsgHandler,
) : GmsgHandler {

    override val name: GmsgName
        get() = gmsgHandler.name

    override suspend fun handle(
        webView: GmaWebView,
        payload: Map<*, *>,
    ) {
        gmsgHandler.handle(webView, payload)
    }

    /**
     * Returns the inner handler's asGmsgHandler result, not this delegate.
     */
    override fun asGmsgHandler(): GmsgHandler {
        return gmsgHandler.asGmsgHandler()
    }
}
