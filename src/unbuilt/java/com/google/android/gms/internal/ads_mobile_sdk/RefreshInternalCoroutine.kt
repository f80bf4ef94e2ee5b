/*
 * Suspending extension on zzkv that returns whatever zza yields, unchanged.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal suspend fun zzkv.refreshInternalCoroutine(): Any? {
  return zza()
}
