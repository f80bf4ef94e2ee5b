/*
 * Renders a first-party ad by creating a fullscreen GmaWebView, wiring it into a component from
 * the dependency provider, and loading the configuration's inline HTML into it. The component's
 * signals() result is cast to FirstPartyAdResult. Its rendered ad is configured on the web view,
 * and its session config becomes the success response. The OMID evaluator is attached on the UI
 * scope only after the HTML load succeeds.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal open class FirstPartyAdRenderer(
  private val adComponentProvider: DependencyProvider,
  private val csiTicker: CsiTicker,
  private val webViewFactory: WebViewFactoryDelegate,
  private val uiScope: CoroutineScope,
  private val appSettings: AdRenderSettings,
  traceMetaSet: TraceMetaSet,
  baseRequest: BaseRequest,
  requestType: AdType,
  startTimeMillis: Long,
  requestMode: Int,
  adConfiguration: AdConfiguration,
  commonConfiguration: CommonConfiguration,
  serverTransaction: ServerTransaction,
  renderId: String,
) :
  BaseRenderer(
    traceMetaSet,
    baseRequest,
    requestType,
    startTimeMillis,
    requestMode,
    adConfiguration,
    commonConfiguration,
    serverTransaction,
    renderId,
  ),
  FirstPartyAdConfigurationRenderer {

  /**
   * Accepts only configurations with inline HTML. renderInternal checks the same fields again and
   * returns an INTERNAL_ERROR if either is missing.
   */
  final override fun isRenderable(): Boolean {
    return adConfiguration.inlineAd?.html != null
  }

  final override val adSettings: AdRenderSettings
    get() = appSettings

  final override suspend fun renderInternal(adIdChanged: Boolean): RenderResult {
    val bannerSize = WebViewSizes.createFullscreenSize()
    val webView = webViewFactory.createGmaWebView(bannerSize, traceMetaSet, csiTicker)

    val gmaWebView = webView.gmaWebView

    // These casts assume the provider yields a FirstPartyAdComponent whose signals are a
    // FirstPartyAdResult. Any other type throws a ClassCastException.
    val adComponent =
      (adComponentProvider.get() as FirstPartyAdComponent).apply {
        populateComponentBuilder(this)
        setAdRequestContext(gmaWebView)
        setCsiTicker(csiTicker)
        setAdSession(webView)
        setAdView(webView)
      }
    val ad: FirstPartyAdResult = adComponent.signals() as FirstPartyAdResult
    ad.renderedAd.configure(gmaWebView)

    val util = adConfiguration.inlineAd
    if (util == null) {
      val message = "First party ad configuration has no inline ad field."
      return MessageAdError(message, ErrorCode.INTERNAL_ERROR)
    }

    val html = util.html
    if (html == null) {
      val message = "First party ad configuration has no inline HTML field."
      return MessageAdError(message, ErrorCode.INTERNAL_ERROR)
    }

    // Any BaseAdError from loading ends rendering and is returned unchanged. Other results fall
    // through to the success path.
    when (
      val result = gmaWebView.loadHtml(html, util.baseUrl)
    ) {
      is BaseAdError -> return result
    }

    uiScope.launch {
      // Call this after the WebView loads the HTML. If error, it is already handled.
      val adManagedWebView = WebViewHelper.getDescendantWebView(webView)
      webView.addOmidJsEvaluator(OmidJsEvaluatorWebViewImpl(adManagedWebView))
    }

    return SuccessResponse(ad.sessionConfig)
  }
}
