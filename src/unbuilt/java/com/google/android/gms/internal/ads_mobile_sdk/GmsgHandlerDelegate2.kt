package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Exposes any GmsgHandler as GmsgHandler<Any?>, forwarding every member unchanged.
 */
public class GmsgHandlerDelegate2(
    private val gmsgHandler: GmsgHandler<*>,
) : GmsgHandler<Any?> {

    override val info: GmsgName
        get() = gmsgHandler.info

    override suspend fun handle(
        webView: GmaWebView,
        payload: Map<*, *>?,
    ): Any? {
        return gmsgHandler.handle(webView, payload)
    }

    /**
     * Returns the inner handler's unwrap result, not the inner handler itself.
     */
    override fun unwrap(): GmsgHandler<*> {
        return gmsgHandler.unwrap()
    }
}
