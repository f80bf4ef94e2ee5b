/*
 * Lists two scopes, BACKGROUND and UI; each SignalConfig2 holds one in its scope field.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal enum class Scope {
  BACKGROUND,
  UI,
}
