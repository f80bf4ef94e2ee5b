package com.google.android.gms.internal.ads_mobile_sdk

/** An observer for App State Changes. */
interface AppStateObserver {
  /**
   * Invoked in its own background coroutine once a resumed activity releases a pending refresh.
   */
  suspend fun onAppStateChanged()
}
