/*
 * Suspending extension that calls the presenter's dispatchOnHideAfmaEvent overload with null.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal suspend fun FullscreenContentPresenter.dispatchOnHideAfmaEvent() { this.dispatchOnHideAfmaEvent(null) }
