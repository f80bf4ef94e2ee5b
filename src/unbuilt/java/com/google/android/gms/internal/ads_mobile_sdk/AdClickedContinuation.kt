/*
 * Relays an ad click to adEventEmitter as a suspending notification.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal suspend fun ThirdPartyEventEmitterImpl.AdClickedContinuation() {
  adEventEmitter.notifyAdClicked()
}
