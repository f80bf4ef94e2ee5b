package com.google.android.gms.internal.ads_mobile_sdk

/** A factory interface for getting a [JavascriptEngine]. */
internal interface JavascriptEngineFactory {
  /**
   * Returns the result of getting a [JavascriptEngine].
   *
   * @return The [Result] holding the [JavascriptEngine] or an error.
   */
  suspend fun getJavascriptEngine(): Result
}
