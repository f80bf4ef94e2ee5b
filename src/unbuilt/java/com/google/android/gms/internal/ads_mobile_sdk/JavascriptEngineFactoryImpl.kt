package com.google.android.gms.internal.ads_mobile_sdk

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * `JavascriptEngineFactoryImpl` is the default implementation of the [JavascriptEngineFactory]
 * interface.
 *
 * It is responsible for creating and initializing a [JavascriptEngine] that is backed by a
 * WebView.
 *
 * @property uiScope The `CoroutineScope` to use for UI-related operations.
 * @property webViewFactory The factory for creating WebView instances.
 * @property configuratorProvider The provider for the WebView configurator.
 * @property flags The feature flags for the SDK.
 */
internal class JavascriptEngineFactoryImpl(
  private val uiScope: CoroutineScope,
  private val webViewFactory: WebViewFactoryDelegate,
  private val configuratorProvider: DependencyProvider,
  private val flags: Flags,
): JavascriptEngineFactory {

  private val scope = MutexAtomicReference<Result?>(null)

  override suspend fun getJavascriptEngine(): Result {
    // The cached result is checked with IsEngineReadyPredicate, so a cached engine that has lost
    // readiness fails it.
    return scope.getOrUpdate(predicate = IsEngineReadyPredicate::invoke) {
      getJavascriptEngineInternal()
    }
  }

  @Suppress("WRITE_TO_NON_VOLATILE")
  private suspend fun getJavascriptEngineInternal(): Result {
    return TraceRegistry.startTrace<Result>(
      cui = CuiName.CUI_NAME_SDKINIT_SDKCORE,
      requiredSpanNames = listOf("Javascript", "WebView")).use { trace ->
      try {
        val wv = webViewFactory.createWebView(WebViewSizes.createDefaultSize())
        val engine = try {
          (configuratorProvider.get() as JavascriptWebViewConfigurator).configure(wv)
          tryLoadJavascriptEngine(wv)
        } catch (t: Throwable) {
          uiScope.launch(NonCancellable) {
            wv.destroy()
          }
          throw t
        }
        // Load errors are reported here but returned as the result, not thrown.
        if (engine is BaseAdError) {
          engine.report()
        }
        engine
      } catch (t: Throwable) {
        trace.recordFailure(t)
        // SdkExceptions are rethrown as they are; anything else is recorded and wrapped.
        if (t is SdkException) {
          throw t
        }
        trace.recordUnexpectedFailure(t)
        // TimeoutCancellationException extends CancellationException, so it must be checked first
        // to become SdkTimeoutException.
        if (t is TimeoutCancellationException) {
          throw SdkTimeoutException(t)
        }
        if (t is CancellationException) {
          throw SdkCancellationException(t)
        }
        throw SdkInternalException(t)
      }
    }
  }

  private suspend fun tryLoadJavascriptEngine(wv: GmaWebView): Result {
    return try {
      // The outer timeout covers the whole load. The inner engineTimeout bounds only the /jsLoaded
      // wait. Either expiring is caught below and becomes TimeoutError.
      withTimeout(flags.loadTimeout) {
        val core = CompletableDeferred<Unit>();
        // Registered before loading so an early /jsLoaded message still completes core.
        wv.addGmsgHandler("/jsLoaded", JsLoadedGmsgHandler(core));
        val loadFailure = wv.loadJavascript(flags.jsUrl)
        if (loadFailure is BaseAdError) {
          // NonCancellable detaches destroy from uiScope's job, so the WebView is destroyed even
          // if that job is cancelled. Its completion is not awaited here.
          uiScope.launch(NonCancellable) {
            wv.destroy()
          }
          return@withTimeout loadFailure
        }
        withTimeout(flags.engineTimeout) {
          core.await()
        }
        Success(result = WebViewEngine(webView = wv))
      }
    } catch(e: TimeoutCancellationException) {
      // Timeouts end as a returned TimeoutError value, not a thrown exception, after the WebView
      // is destroyed.
      uiScope.launch(NonCancellable) {
        wv.destroy()
      }
      TimeoutError(
        message = "Timed out waiting on /jsLoaded gmsg while loading a JavascriptEngine",
        cause = e,
      )
    }
  }
}
