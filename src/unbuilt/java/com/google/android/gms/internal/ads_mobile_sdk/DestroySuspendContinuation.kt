/*
 * Suspending extension that hands off directly to the presenter's destroy method.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal suspend fun FullscreenContentPresenter.destroySuspend() { this@destroySuspend.destroy() }
