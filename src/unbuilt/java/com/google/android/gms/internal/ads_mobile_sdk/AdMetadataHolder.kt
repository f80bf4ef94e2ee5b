/*
 * Holds an optional ad metadata Bundle that each setAdMetadata call replaces.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.os.Bundle

internal class AdMetadataHolder {
  private var adMetadata: Bundle? by PropertyDelegate(null, null)

  fun setAdMetadata(adMetadata: Bundle?) {
    this.adMetadata = adMetadata
  }
}
