/*
 * Applies a consent Bundle to the ConsentManager.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.os.Bundle

/** The [ConsentActionHandler] handles the "clear" and "cookie" consent actions. */
internal class ConsentActionHandler(private val consentManager: ConsentManager) {
  suspend fun handleBundle(bundle: Bundle) {
    // A non-empty "clear" value calls clear. The cookie branch runs only when "clear" is missing
    // or empty, or when that call yields null. Empty or missing cookie values do nothing.
    bundle.getString(CLEAR)?.takeIf { it.isNotEmpty() }?.run { consentManager.clear() }
      ?: bundle
        .getString(COOKIE)
        ?.takeIf { it.isNotEmpty() }
        ?.run { consentManager.setCookie(this) }
  }

  companion object {
    private const val CLEAR = "clear"
    private const val COOKIE = "cookie"
  }
}
