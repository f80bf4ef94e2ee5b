/*
 * Passes an app event name and nullable data straight to adEventEmitter.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal suspend fun ThirdPartyEventEmitterImpl.AppEventContinuation(name: String, data: String?) {
  adEventEmitter.notifyAppEvent(name, data)
}
