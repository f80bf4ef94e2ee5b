/*
 * Hooks to pause and resume refresh, whose default suspend bodies do nothing.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal interface RefreshEvents {
  suspend fun pauseRefresh() {}
  suspend fun resumeRefresh() {}
}
