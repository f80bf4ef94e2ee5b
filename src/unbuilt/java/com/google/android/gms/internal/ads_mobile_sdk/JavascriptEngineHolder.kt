package com.google.android.gms.internal.ads_mobile_sdk

/** Interface for holding an [EngineRef]. */
internal interface JavascriptEngineHolder {
  /** Returns the [EngineRef]. */
  val engine: EngineRef
}
