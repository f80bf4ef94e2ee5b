/*
 * Reports an impression for the third-party presenter through its adEventEmitter.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal suspend fun ThirdPartyFullscreenAdPresenter.notifyShowImpression() {
  adEventEmitter.notifyImpression()
}
