/*
 * Suspending extension on zzkv whose body is a single zzc call.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal suspend fun zzkv.refreshInternalRetryCoroutine() {
  zzc()
}
