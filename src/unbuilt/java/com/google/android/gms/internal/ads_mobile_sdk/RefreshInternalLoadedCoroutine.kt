/*
 * Suspending extension on zzkv whose whole body is one zzc call.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal suspend fun zzkv.refreshInternalLoadedCoroutine() {
  zzc()
}
