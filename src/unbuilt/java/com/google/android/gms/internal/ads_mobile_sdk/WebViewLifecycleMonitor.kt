package com.google.android.gms.internal.ads_mobile_sdk

import java.util.Optional
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Cleans up the OMID session on the [uiContext] and destroys the WebView when the ad is
 * destroyed.
 */
internal class WebViewLifecycleMonitor(
    private val uiContext: CoroutineContext,
    private val gmaWebView: Optional<GmaWebView>,
    private val omidMonitor: OmidMonitor,
    private val omid: Omid,
    private val flags: Flags,
) : AdEventHandler {
    override suspend fun onAdDestroyed() {
        val omidSession = omidMonitor.omidSession
        // With no OMID session there is nothing to wait for, so the WebView is destroyed at once,
        // without the delay.
        if (omidSession == null) {
            if (gmaWebView.isPresent) {
                gmaWebView.get().onAdDestroyed()
            }
            return
        }

        // Cleanup runs even when no WebView is present, and it finishes before the delay starts.
        withContext(uiContext) { omid.cleanupSession(omidSession) }

        if (!gmaWebView.isPresent) {
            return
        }

        // Delay the WebView destruction until after OMID cleanup is complete.
        delay(flags.adDestroyedDelayMillis)
        gmaWebView.get().onAdDestroyed()
    }
}
