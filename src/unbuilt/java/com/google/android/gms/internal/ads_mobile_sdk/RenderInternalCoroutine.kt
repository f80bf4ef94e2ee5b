/*
 * Renders the renderer's test ad label on the container, then pauses the presenter.
 */
package com.google.android.gms.internal.ads_mobile_sdk

suspend fun renderInternalCoroutine(
  renderer: FirstPartyAdRenderer,
  ad: GmaWebViewContainer,
  adPresenter: GmaWebView
) {
  renderer.renderTestAdLabel(ad, renderer.adConfiguration)
  adPresenter.onPause()
}
