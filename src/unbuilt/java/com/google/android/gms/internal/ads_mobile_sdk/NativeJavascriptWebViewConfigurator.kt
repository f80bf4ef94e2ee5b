package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Configures a WebView for native JavaScript.
 */
internal class NativeJavascriptWebViewConfigurator(modifiers: Map<String, TaskFactory<DownloadableAsset, Any>>) : WebViewConfigurator<Nothing>(modifiers)
