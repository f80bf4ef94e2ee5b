package com.google.android.gms.internal.ads_mobile_sdk

/** Interface for a class that provides access to an ad response. */
internal interface AdResponseProvider {
  /**
   * May be null, unlike AdResponseSource.adResponse; callers must handle the absent case.
   */
  val response: InternalAdLoader?
}
