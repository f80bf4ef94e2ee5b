/*
 * Calls dispatchOnShowAfmaEvent with null, unlike the attach path, which passes webViewPresenter.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal suspend fun FullscreenContentPresenter.dispatchOnShowAfmaEvent() { dispatchOnShowAfmaEvent(null) }
