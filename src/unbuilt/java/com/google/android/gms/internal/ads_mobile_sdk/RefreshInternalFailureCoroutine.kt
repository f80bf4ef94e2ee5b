package com.google.android.gms.internal.ads_mobile_sdk

/**
 * The error is neither rethrown nor logged, so this returns normally.
 */
internal suspend fun zzkv.refreshInternalFailureCoroutine(error: Exception) {
  // The failure is carried along but not read here.
  zzc()
}
