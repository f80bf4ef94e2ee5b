package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo

/**
 * Finishes exactly like the loaded and retry paths, through zzc alone.
 */
internal suspend fun zzkv.refreshInternalResponseCoroutine(
  ad: zzbcq,
  responseInfo: ResponseInfo?,
) {
  // The ad and its response info are carried along but not read here.
  zzc()
}
