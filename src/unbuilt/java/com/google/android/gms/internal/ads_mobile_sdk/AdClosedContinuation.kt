/*
 * Reports an ad close to adEventEmitter as a dismissal notification.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal suspend fun ThirdPartyEventEmitterImpl.AdClosedContinuation() {
  adEventEmitter.notifyDismissed()
}
