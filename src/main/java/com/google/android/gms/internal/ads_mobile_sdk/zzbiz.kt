package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Has no state; instances come only through the marker constructor.
 */
class zzbiz private constructor() {
  // The marker only tells this constructor apart from the private one.
  constructor(marker: DefaultConstructorMarker?) : this()
}
