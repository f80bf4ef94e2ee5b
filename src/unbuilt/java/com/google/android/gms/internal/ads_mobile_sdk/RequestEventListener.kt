/*
 * Receives ad request lifecycle events, and each callback is a suspending no-op unless overridden.
 */
package com.google.android.gms.internal.ads_mobile_sdk

public interface RequestEventListener {
  public suspend fun onRequestStarted() {}

  public suspend fun onRequestEvent(info: ServerTransaction) {}

  public suspend fun onSignalCollectionStarted() {}
}
