/*
 * Records an ad impression on adEventEmitter from a suspending context.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal suspend fun ThirdPartyEventEmitterImpl.AdImpressionContinuation() {
  adEventEmitter.recordImpression()
}
