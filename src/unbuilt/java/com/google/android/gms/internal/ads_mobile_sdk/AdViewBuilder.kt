/*
 * Declares an interface that extends AdSignalHandler and also exposes an AdViewConfig property.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal interface AdViewBuilder : AdSignalHandler {
  val adViewConfig: AdViewConfig
}
