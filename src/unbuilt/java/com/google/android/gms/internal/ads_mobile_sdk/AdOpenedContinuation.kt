/*
 * Maps an ad-opened event to adEventEmitter's shown notification.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal suspend fun ThirdPartyEventEmitterImpl.AdOpenedContinuation() {
  adEventEmitter.notifyShown()
}
