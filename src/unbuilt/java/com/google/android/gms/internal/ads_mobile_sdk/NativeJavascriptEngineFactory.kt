/*
 * Builds a JsonPreProcessor backed by a new WebView, which is created at default size, configured,
 * and then initialized with the engine name from the flags. An error response gives a
 * MessageAdError and schedules the view's destruction. Any other response wraps the view in a
 * WebViewJsonPreProcessor.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

internal class NativeJavascriptEngineFactory(
    private val uiScope: CoroutineScope,
    private val webViewFactory: WebViewFactoryDelegate,
    private val nativeJavascriptWebViewConfigurator: NativeJavascriptWebViewConfigurator,
    private val flags: ExecutorFlags,
) {

    suspend fun getNativeJavascriptEngine(): AppSetResult<JsonPreProcessor> {
        return getNativeJavascriptEngineImpl()
    }

    private suspend fun getNativeJavascriptEngineImpl(): AppSetResult<JsonPreProcessor> {
        val nativeJavascriptWebView = webViewFactory.createWebView(WebViewSizes.createDefaultSize())
        nativeJavascriptWebViewConfigurator.configure(nativeJavascriptWebView)

        val appSetIdInfoResponse =
            nativeJavascriptWebView.initialize(flags.javascriptEngineName)

        return when (appSetIdInfoResponse) {
            is ErrorResponse<*> -> {
                // NonCancellable keeps this cleanup from being cancelled with the scope or the
                // caller; it is launched and not awaited.
                uiScope.launch(NonCancellable) { nativeJavascriptWebView.destroy() }
                MessageAdError("load native javascript error: $appSetIdInfoResponse", ErrorCode.INTERNAL_ERROR)
            }

            else ->
                SuccessResponse(
                    WebViewJsonPreProcessor(
                        nativeJavascriptWebView
                    )
                )
        }
    }
}
