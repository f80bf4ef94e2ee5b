/*
 * Kinds of ad media, including a fallback for unrecognized creatives.
 */
package com.google.android.gms.internal.ads_mobile_sdk

enum class MediaType {
  VIDEO,
  DISPLAY,
  UNKNOWN,
}
