/*
 * Calls the presenter's onAdDismissed from its activity-creation handler.
 */
package com.google.android.gms.internal.ads_mobile_sdk

/** Handles activity creation. */
internal suspend fun FullscreenContentPresenter.onCreate() {
  onAdDismissed()
}
