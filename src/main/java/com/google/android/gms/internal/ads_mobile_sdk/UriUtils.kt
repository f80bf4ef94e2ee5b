/*
 * Extension checks on a Uri that compare scheme and host ignoring case; a null scheme or host
 * yields false.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.net.Uri

internal object UriUtils {
  fun Uri.isGmsgUri(): Boolean =
    "gmsg".equals(scheme, ignoreCase = true) &&
      "mobileads.google.com".equals(host, ignoreCase = true)

  fun Uri.isHttpUri(): Boolean =
    "http".equals(scheme, ignoreCase = true) || "https".equals(scheme, ignoreCase = true)
}
