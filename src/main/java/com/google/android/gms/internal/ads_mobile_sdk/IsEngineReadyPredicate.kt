package com.google.android.gms.internal.ads_mobile_sdk

/**
 * [MutexAtomicReference] predicate used by [JavascriptEngineFactory.getJavascriptEngine]: true unless
 * the cached result is a [Success] whose engine is not ready.
 */
private object IsEngineReadyPredicate: (Result?) -> Boolean {
  override operator fun invoke(result: Result?): Boolean {
    // Null and error results pass. Only a Success whose engine reports not ready fails, and a
    // non-engine Success throws ClassCastException.
    return result !is Success<*>
      || (result.result as JavascriptEngine).isReady
  }
}
