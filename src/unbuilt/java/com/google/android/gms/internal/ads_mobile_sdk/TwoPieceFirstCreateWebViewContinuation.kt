/*
 * Destroys the presenter's previousWebView by passing it to the presenter's destroyWebView.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal suspend fun TwoPieceExpandableContentPresenter.firstCreateWebViewContinuation() {
  destroyWebView(previousWebView)
}
