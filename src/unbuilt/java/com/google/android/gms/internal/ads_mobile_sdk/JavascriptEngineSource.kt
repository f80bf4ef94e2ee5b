package com.google.android.gms.internal.ads_mobile_sdk

/** Provides a [JavascriptEngineHolder]. */
internal interface JavascriptEngineSource : AdRequestLoader {
  /** Returns the [JavascriptEngineHolder] for this instance. */
  val engineSource: JavascriptEngineHolder
}
