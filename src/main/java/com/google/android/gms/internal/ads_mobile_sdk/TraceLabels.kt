/*
 * Mutable holder for a primary and a secondary label, both starting as empty strings.
 */
package com.google.android.gms.internal.ads_mobile_sdk

class TraceLabels {
  var primaryLabel: String = ""
  var secondaryLabel: String = ""
}
