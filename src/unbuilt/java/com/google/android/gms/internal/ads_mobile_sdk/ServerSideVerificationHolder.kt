package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.rewarded.ServerSideVerificationOptions

/** Internal class for holding [ServerSideVerificationOptions] for a rewarded ad. */
internal class ServerSideVerificationHolder {
  /**
   * Starts null and can only be assigned from inside this class.
   */
  var serverSideVerificationOptions: ServerSideVerificationOptions? by ObservableValue(null, null)
    private set
}
