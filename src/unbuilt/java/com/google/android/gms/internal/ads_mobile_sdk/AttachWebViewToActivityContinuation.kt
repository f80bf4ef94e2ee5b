/*
 * Suspending presenter extension that passes its webViewPresenter to dispatchOnShowAfmaEvent.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal suspend fun FullscreenContentPresenter.attachWebViewToActivityContinuation() { dispatchOnShowAfmaEvent(this@attachWebViewToActivityContinuation.webViewPresenter) }
