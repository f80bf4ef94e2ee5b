/*
 * Holds the constant URL passed into every OmidContext built by OmidSessionCreator.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class OmidConstants private constructor() {
  companion object {
    const val URL = ""
  }
}
