package com.google.android.gms.internal.ads_mobile_sdk

/** An interface to provide an [InternalAdLoader] to the rendered ad. */
internal interface AdResponseSource {
  /**
   * Non-null, so implementations must always be able to supply a loader.
   */
  val adResponse: InternalAdLoader
}
