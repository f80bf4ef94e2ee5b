/*
 * Combines the AdLoadRequestHandler contract with access to an AdapterData.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal interface AdapterDataProvider : AdLoadRequestHandler {
  val adapterData: AdapterData
}
