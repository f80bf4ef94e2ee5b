/*
 * Contract for suspending handlers that receive an ad's changed metadata as a Bundle.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.os.Bundle

internal interface AdMetadataChangedHandler {
  suspend fun onAdMetadataChanged(bundle: Bundle)
}
