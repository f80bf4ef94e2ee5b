/*
 * Forwards the receiver and newLoadedAd to zzkv.zzp and returns its result unchanged.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal suspend fun zzkv.swapAdContinuation(
  newLoadedAd: zzkc,
): Any? {
  return zzkv.zzp(this, newLoadedAd)
}
