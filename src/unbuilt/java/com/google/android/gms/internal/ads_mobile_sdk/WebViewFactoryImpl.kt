/*
 * Builds ad WebViews: the user agent is fetched on the background context, then a GmaWebView is
 * constructed on the UI context inside a WebView-initialization trace and given a
 * GmaWebViewClient. createWebView runs this with default trace metadata and no CsiTicker.
 * getWebViewContainer runs it with the caller's metadata and ticker, and wraps the result in a
 * GmaWebViewContainer on the UI context.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

internal class WebViewFactoryImpl(
    private val context: Context,
    private val backgroundContext: CoroutineContext,
    private val backgroundScope: CoroutineScope,
    private val uiScope: CoroutineScope,
    private val uiContext: CoroutineContext,
    private val rootTraceCreator: RootTraceCreator,
    private val adSpamClient: AdSpamClient,
    private val traceLogger: TraceLogger,
    private val gmaUtil: GmaUtil,
    private val userAgent: UserAgentProvider,
) {
    /**
     * Uses freshly created default trace metadata and a null ticker, so it needs no caller-side
     * tracing setup.
     */
    suspend fun createWebView(size: WebViewSize): GmaWebView =
        createGmaWebView(size, TRACE_DEFAULTS.create(), null)

    suspend fun getWebViewContainer(
        size: WebViewSize,
        traceMetaSet: TraceMetaSet,
        adDelegate: CsiTicker?,
    ): GmaWebViewContainer =
        withContext(uiContext) {
            GmaWebViewContainer(createGmaWebView(size, traceMetaSet, adDelegate))
        }

    private suspend fun createGmaWebView(
        size: WebViewSize,
        traceMetaSet: TraceMetaSet,
        adDelegate: CsiTicker?,
    ): GmaWebView {
        // The fetch runs before switching to the UI context. If it returns null, the `!!` below
        // throws inside the try, and that exception is rethrown as GmaUnexpectedException.
        val localUserAgent = withContext(backgroundContext) { userAgent.fetch() }
        return withContext(uiContext) {
            val webView =
                Tracing.startTrace(CuiName.CUI_NAME_WEBVIEW_INITIALIZATION, emptyMap()).use { trace ->
                    try {
                        GmaWebView(
                            uiContext,
                            uiScope,
                            adDelegate,
                            traceLogger,
                            adSpamClient,
                            context,
                            localUserAgent!!,
                            size,
                            audioMuter = WebViewAudioMuter,
                        )
                    } catch (e: Throwable) {
                        // The exception is recorded on the trace before classification, so every
                        // failure is attached to the initialization trace, including ones that
                        // pass through unchanged.
                        trace.recordException(e)
                        // Already classified errors pass through; anything else is reported and
                        // wrapped according to its kind.
                        if (e is GmaException) {
                            throw e
                        }
                        trace.reportUnexpectedException(e)
                        // TimeoutCancellationException is a subclass of CancellationException, so
                        // it must be matched first or timeouts would surface as
                        // GmaCancellationException.
                        when (e) {
                            is TimeoutCancellationException -> throw GmaTimeoutException(e)
                            is CancellationException -> throw GmaCancellationException(e)
                            else -> throw GmaUnexpectedException(e)
                        }
                    }
                }
            val webViewClient =
                GmaWebViewClient(
                    webView,
                    backgroundScope,
                    rootTraceCreator,
                    gmaUtil,
                    adSpamClient,
                    traceMetaSet,
                )
            // The same client instance goes into both properties, so both refer to one object.
            webView.webViewClient = webViewClient
            webView.client = webViewClient
            webView
        }
    }
}
