/*
 * Declares an interface that extends AdLoadRequestHandler and also exposes an AdConfig property.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal interface AdLoaderBuilder :
  AdLoadRequestHandler {
  val adConfig: AdConfig
}
