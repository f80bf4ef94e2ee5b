/*
 * Mutes or unmutes a WebView's audio as a best-effort call. It first checks a resource-level
 * feature flag, then the WebView feature registry, and only then reaches the WebView's
 * implementation through a proxy adapter. Every exception is swallowed, so callers never see a
 * failure.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.webkit.WebView
import app.drawable.util.ResourceHelpers
import webkitcompat.WebViewCompatEntry
import webkitinternal.FeatureRegistry
import webkitinternal.ProxyFactory
import webkitinternal.WebViewAdapter

internal object WebViewAudioMuter {
    fun setAudioMuted(
        webView: WebView,
        muted: Boolean,
    ) {
        try {
            // When this flag check is false, the call does nothing at all.
            if (ResourceHelpers.isFeatureSupported("MUTE_AUDIO")) {
                @Suppress("UNUSED_VARIABLE")
                val initToken = WebViewCompatEntry.initToken
                // The exception thrown here is caught below, so an unsupported WebView just leaves
                // its audio unchanged.
                if (!FeatureRegistry.muteAudioFeature.isSupported()) {
                    throw UnsupportedOperationException(
                        "This method is not supported by the current version of the framework and the current WebView APK",
                    )
                }
                WebViewAdapter(ProxyFactory.instance.createWebView(webView)).webViewImpl.setAudioMuted(muted)
            }
        } catch (e: Exception) {
            // Muting is best effort; failures are ignored.
        }
    }
}
