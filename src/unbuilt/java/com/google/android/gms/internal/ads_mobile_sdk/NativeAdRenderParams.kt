/*
 * Holds a UI coroutine scope, the ad's assets and executor flags, all as private values.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

internal class NativeAdRenderParams(
  private val uiScope: CoroutineScope,
  private val nativeAdAssets: NativeAdAssets,
  private val flags: ExecutorFlags
) {

}
