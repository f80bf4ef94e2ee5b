/*
 * A suspend function over a CoroutineScope that holds an AppStateObserver; its invoke body is
 * empty and returns at once.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

internal class ActivityTrackerMaybeSetActivityCollector(
  private val observer: AppStateObserver
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {}
}
